/*
 * Starts SetupActivity from the fragment on any click, the same as SetupClickListener.
 */
package dsb.design.ui.frag

import android.view.View

import dsb.design.ui.activity.SetupActivity

import app.bitmap.startActivity

/**
 * 打开设置页面。
 */
internal class OpenSetupClickListener(private val fragment: MeFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.startActivity(SetupActivity::class)
    }
}
