/*
 * The binding receives this activity as variable 1, which gives the layout access to command and
 * titleField. The system back key ends in goBack, which finishes the activity only when
 * command.goBack reports that there is no earlier page.
 */
package dsb.design.ui.activity

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import dsb.binding2.WebViewActivityBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.Param
import mvvm.binding.model.TitleField
import mvvm.binding.model.WebCommand
import vector.design.ui.activity.SimpleActivityEx
import vector.design.ui.nav.addIcon

/**
 * The in-app web page: [url] in a web view under a nav bar with back (through the page's history,
 * then out) and close; the bar shows [title], then the page's own title.
 */
@Creator
class WebViewActivity : SimpleActivityEx() {
    @Param
    var url: String? = null

    @Param
    var title: String? = null

    val command = WebCommand()
    val titleField = TitleField()

    override fun flowOfNavBar() {
        // The back and close icons are added to the left slot in this order, each set up by its
        // own config class.
        navBar.left.addIcon { WebNavBarConfig(this@WebViewActivity).configureNavBar(this) }
        navBar.left.addIcon { WebNavBarCloseConfig(this@WebViewActivity).configureCloseNavBar(this) }
        navBar.mid.setText(title)
    }

    override fun createBinding(): ViewDataBinding = WebViewActivityBinding.inflate(layoutInflater)
        .also { it.setVariable(1, this) }

    /** The page's title replaces the bar's. */
    fun onTitleChanged(title: String) {
        WebTitleUpdater(this).updateTitle(title)
    }

    override fun onBackPressed() = goBack(this)

    companion object {
        /** Back a page in the web view; out of the screen from its first page. */
        @JvmStatic
        fun goBack(activity: WebViewActivity) {
            if (!activity.command.goBack()) activity.finish()
        }

        @JvmStatic
        fun titleView(activity: WebViewActivity): TextView? = activity.navBar.mid.titleView()
    }
}
