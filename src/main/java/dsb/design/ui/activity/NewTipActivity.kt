/*
 * Shows three new-tip images through the adapter, with index as a live integer. Setup stores true
 * under NEW_TIPS_KEY in AppPrefs and subscribes NewTipResultHandler to bus type 4.
 */
package dsb.design.ui.activity

import androidx.databinding.ViewDataBinding
import dsb.R
import dsb.binding2.NewTipActivityBinding as ActivityNewTipBinding
import dsb.ui.adapter.TipAdapter as NewTipAdapter
import dsb.Bus
import dsb.AppPrefs
import app.live.IntegerLive as LiveInt
import vector.design.ui.activity.SimpleActivityEx

class NewTipActivity : SimpleActivityEx() {
    /**
     * Drawable resource ids kept in list order.
     */
    val data = mutableListOf(R.drawable.new_tip_0, R.drawable.new_tip_1, R.drawable.new_tip_2)
    val index = LiveInt()
    val adapter = NewTipAdapter()

    override fun flowOfSetup() {
        AppPrefs.put(AppPrefs.NEW_TIPS_KEY, true)
        Bus.instance.bind(this).types(4).subscribe(NewTipResultHandler(this))
    }

    override fun createBinding(): ViewDataBinding = ActivityNewTipBinding.inflate(layoutInflater)
        .also { it.activity = this }
}
