/*
 * Robolectric tests of the Me tab, signed out and signed in, including replacing the avatar with a
 * picture from the album. texts and images walk a view tree depth-first, collecting every
 * TextView's text or every NImageView. findByText returns the first TextView whose text matches
 * exactly. meTab clicks child 4 of main_tabs and returns the fragment at index 3 of main.list.
 */
package dsb.design

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dsb.Bus
import dsb.R
import dsb.Screens
import dsb.StubServerRule
import dsb.design.ui.activity.AlbumActivity
import dsb.design.ui.activity.SetupActivity
import dsb.design.ui.activity.SignInActivity
import dsb.design.ui.frag.MeFragment
import lib.base.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vector.network.image.NImageView
import vector.util.PathUtil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MeTest {
    @get:Rule
    val stub = StubServerRule()

    private fun texts(v: android.view.View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun images(v: android.view.View, out: MutableList<NImageView> = mutableListOf()): List<NImageView> {
        if (v is NImageView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) images(v.getChildAt(i), out)
        return out
    }

    private fun meTab(main: dsb.design.ui.activity.MainActivity): MeFragment {
        main.findViewById<ViewGroup>(R.id.main_tabs)!!.getChildAt(4).performClick()
        Screens.settle(1000)
        return main.list[3] as MeFragment
    }

    @Test
    fun signedOutTheTabAsksForSignInAndSetupOpens() {
        val main = Screens.main()
        val me = meTab(main)
        assertTrue(texts(me.requireView()).contains("立即登录"))
        Screens.started(main)
        // The fragment's click handlers are called directly. Signed out, nameState must open
        // SignInActivity and secondItemState must open SetupActivity.
        me.nameState.onClick(me.requireView())
        assertEquals(SignInActivity::class.java.name, Screens.started(main).single().component!!.className)
        me.secondItemState.onClick(me.requireView())
        assertEquals(SetupActivity::class.java.name, Screens.started(main).single().component!!.className)
    }

    @Test
    fun signedInTheTabShowsTheUserAndTheirListAndAPickedImageBecomesTheAvatar() {
        val main = Screens.main()
        val me = meTab(main)
        // The user signs in after the tab is already shown, then Bus event 1 is posted. The tab
        // must then show the full number and a greeting with the number masked.
        stub.signIn("13800000011")
        Bus.instance.post(1)
        Screens.settle(1000)
        val shown = texts(me.requireView())
        assertTrue(shown.toString(), shown.contains("13800000011"))
        assertTrue(shown.toString(), shown.any { it.startsWith("您好，138****0011") })
        // The default avatar until an upload, and each entry of the grid with its icon.
        val (cells, avatars) = images(me.requireView()).partition { it.id == R.id.form_grid_layout_iv }
        // Grid cells are the NImageViews with id form_grid_layout_iv; the first of the others is
        // the avatar. All of them must have a drawable.
        assertEquals(3, cells.size)
        assertTrue((cells + avatars.first()).all { it.drawable != null })

        // A picture in the app's image folder, picked from the album.
        val picture = File(PathUtil.rootDir() + "/cache/bmp/", "photo.png")
        // The folder is created first, and copyTo with true overwrites any file already there.
        picture.parentFile!!.mkdirs()
        File("stubs/img/icon_1.png").copyTo(picture, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        Screens.started(main)
        me.avatarState.onClick(me.requireView())
        Screens.settle(200)
        // The avatar handler shows a dialog, and its album option, found by exact text, must start
        // AlbumActivity.
        findByText(ShadowDialog.getLatestDialog().window!!.decorView, "从相册选择")!!.performClick()
        Screens.settle(500)
        val pick = Screens.started(main).last { it.component!!.className == AlbumActivity::class.java.name }
        val album = Screens.launch(pick)
        Screens.settle(500)
        val grid = Screens.find(album.window.decorView, RecyclerView::class.java)!!
        Screens.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)
        // The test launched the album itself, so its result code and intent are read from its
        // shadow and handed to main by hand.
        val result = shadowOf(album).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(album).resultCode)
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, result)
        Screens.settle(1000)
        // The picked image must go to v4/upload/uploadImg, after which the stored user's avatar
        // must contain upload.
        assertTrue(stub.server.requests.any { it.first == "v4/upload/uploadImg" })
        assertTrue(User.get().avatar!!.contains("upload"))
    }

    private fun findByText(v: android.view.View, text: String): android.view.View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findByText(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
