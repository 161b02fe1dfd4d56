/*
 * Binds a SideBar's tag and its letter settings.
 */
package app.binding

import app.binding.model.CityGroupInfo
import vector.view.SideBar

/** What layouts bind on a SideBar. */
object SideBarAdapters {
    @JvmStatic
    fun setTag(view: SideBar, info: CityGroupInfo?) {
        view.tag = info
    }

    /** Letter size in sp, the width in dp each letter takes, their colour, and the letters. */
    @JvmStatic
    fun setTextInfo(view: SideBar, textSize: Int, width: Int, color: Int, background: Any?, letters: Array<String>?) {
        // Null letters become an empty array, so the bar gets nothing to draw rather than null.
        view.setText(textSize, width, color, letters ?: emptyArray())
    }
}
