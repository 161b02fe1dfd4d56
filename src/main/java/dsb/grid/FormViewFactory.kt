package dsb.grid

import android.widget.TextView

import androidx.annotation.LayoutRes

import app.binding.item.ItemBinding

import dsb.Bus
import dsb.R
import app.ui.helpers.ensureSignedIn
import app.ui.helpers.withWebParams

import lib.base.model.Form

import vector.network.image.NImageView

/**
 * 表单项视图工厂（Grid 布局项）
 */
object FormViewFactory {
    fun createView(
        form: Form,
        @LayoutRes layoutRes: Int,
        layoutType: ItemBinding.LayoutType
    ): ItemBinding {
        val item = ItemBinding()
        item.setLayoutRes(layoutRes)
        item.setLayoutType(layoutType)
        // The lambda captures form, so icon and title are read each time a view binds.
        item.setBind {
            it.findViewById<NImageView>(R.id.form_grid_layout_iv)!!.load(form.icon).load()
            val tv = it.findViewById<TextView>(R.id.form_grid_layout_tv)!!
            tv.text = form.title
        }
        // A null url stays null after the safe call and is passed on as-is.
        item.setOnClick {
            // A form needing login stops here unless ensureSignedIn returns true, so nothing
            // opens.
            if (form.needLogin && !ensureSignedIn()) return@setOnClick
            // 2：打开网页
            Bus.instance.navigate(
                2,
                form.url?.withWebParams()
            )
        }
        return item
    }
}
