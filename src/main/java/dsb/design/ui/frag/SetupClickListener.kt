/*
 * Starts SetupActivity from the fragment for any clicked view, matching OpenSetupClickListener.
 */
package dsb.design.ui.frag

import android.view.View

import dsb.design.ui.activity.SetupActivity

import app.bitmap.startActivity

/**
 * 打开设置页。
 */
internal class SetupClickListener(private val fragment: MeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.startActivity(SetupActivity::class)
    }
}
