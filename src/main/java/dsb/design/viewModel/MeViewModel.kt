/*
 * Holds the profile screen state (name, description, grid sets, other forms and avatar), which is
 * fed by the me repository and the login state. The init block adds two observers: a login change
 * switches the name and avatar, and each loaded me value fills desc, sets and others. getData
 * starts that load. onActivityResult turns a camera or picker result into path.
 */
package dsb.design.viewModel

import android.app.Activity
import android.content.Intent
import dsb.city.groups.MeRepository as MeRepo
import support.account.AccountStore
import lib.base.model.Form
import lib.base.model.User
import app.live.BooleanLive as LiveBool
import app.live.ListLive as LiveList
import app.live.StringLive as LiveString
import app.binding.item.ItemBinding as GridLayoutSet
import vector.design.viewModel.ViewModelEx

class MeViewModel : ViewModelEx() {
    private val meDataSource = MeRepo()

    val name = LiveString()
    val desc = LiveString("让社保变得简单!")
    val sets = LiveList<GridLayoutSet>()
    val others = LiveList<Form>()
    val signIn = LiveBool(AccountStore.isLoggedIn())
    val headerContentVisibility = LiveBool()

    val avatar = meDataSource.avatar
    val path = LiveString()

    /**
     * Set this before starting request 0, because its value is copied into path when that request
     * succeeds.
     */
    var cameraPhotoPath: String = ""

    init {
        signIn.observe {
            if (it) onSignIn() else onSignOut()
        }
        meDataSource.me.observe {
            desc.set(it.title)
            sets.set(it.sets)
            others.set(it.others)
        }
    }

    fun getData() = meDataSource.loadMe()

    fun upload(path: String) = meDataSource.uploadAvatar(path)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed result leaves path unchanged.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == 0) {
            this.path.set(cameraPhotoPath)
        } else if (requestCode == 1) {
            // Request 1 brings the chosen path as the EXTRA_PATH extra, and with no data nothing
            // changes.
            if (data == null) return

            // 获取图片路径
            val path = data.getStringExtra("EXTRA_PATH")
            this.path.set(path)
        }
    }

    private fun onSignIn() {
        name.set(User.get().mobile)
        // 同步更新头像
        avatar.set(User.get().avatar)
    }

    private fun onSignOut() {
        name.set(SIGN_IN_TEXT)
        avatar.set("")
    }

    companion object {
        private const val SIGN_IN_TEXT = "立即登录"
    }
}
