/*
 * Binds FragMeBinding to this fragment and MeViewModel. On first show it connects the view model's
 * list and upload path to observers, listens on Bus for sign-in results and loads the data. A
 * signed-in avatar tap opens a PickDialog whose buttons lead to permission request objects, and
 * openCamera or openAlbum start the pickers with request codes 0 and 1.
 */
package dsb.design.ui.frag

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import app.album.dialog.PickDialog
import app.binding.model.LogoutState
import app.ui.fragment.ViewModelFragment
import app.ui.helpers.withToast
import app.ui.list.ItemDetails
import app.ui.list.ItemSwipeHandler
import dsb.Bus
import dsb.binding2.FragMeBinding
import dsb.design.ui.activity.AlbumActivity
import dsb.design.viewModel.MeViewModel
import dsb.ui.adapter.FormAdapter
import vector.network.image.CircleShaper
import java.io.File

/**
 * The Me tab: a header (avatar, name or the sign-in prompt, motto, a grid of entries), the list
 * the server gives for the user and city, and a footer (share, setup). Signed in, a tap on the
 * avatar changes it: a photo from the camera or the album, uploaded to the server.
 */
class MeFragment : ViewModelFragment<MeViewModel>() {

    val formAdapter = FormAdapter()
    val shaper = CircleShaper()
    val headerView by lazy(HeaderViewProvider(this))
    val footerView by lazy(FooterViewProvider(this))
    val headerInfo = ItemSwipeHandler(BindListCallback(this))
    val itemDetails = ItemDetails(FormItemClickListener(this))
    /**
     * Each of these four LogoutState values wraps a listener object that is handed this fragment.
     */
    val avatarState = LogoutState(LoginRequiredClickListener(this))
    val nameState = LogoutState(SignInClickListener(this))
    val firstItemState = LogoutState(ShareClickListener(this))
    val secondItemState = LogoutState(SetupClickListener(this))

    /** Loads the user's list again (after a sign-in). */
    val loader = Loader()

    inner class Loader {
        fun reload() {
            viewModel.getData().withToast()
        }
    }

    /**
     * The layout gets both the fragment and its view model, so its expressions can reach this
     * fragment's fields and the view model.
     */
    override fun createBinding(): ViewDataBinding = FragMeBinding.inflate(layoutInflater).apply {
        fragment = this@MeFragment
        viewModel = this@MeFragment.viewModel
    }

    override fun onFirstShow() {
        // Each emission is copied into a new mutable list of ItemBinding, a null stays null, and a
        // fresh EmptyListObserver receives it.
        viewModel.sets.observe(this) { EmptyListObserver(this)(it?.toMutableList<app.binding.item.ItemBinding?>()) }
        viewModel.path.observe(this, UploadImageAction(this))
        // Bus event 1 goes to LoginSuccessHandler, and events 5 and 6 go to LoginFailureHandler.
        // Both subscriptions are bound to this fragment.
        Bus.instance.bind(this).on(1).subscribe(LoginSuccessHandler(this))
        Bus.instance.bind(this).types(5, 6).subscribe(LoginFailureHandler(this))
        loader.reload()
    }

    /** Signed in, a tap on the avatar: a new one from the camera or the album. */
    fun onSignedInClick() {
        PickDialog(requireContext()).apply {
            negativeCallback = CameraPermissionRequest(this@MeFragment)
            positiveCallback = StoragePermissionRequest(this@MeFragment)
        }.show()
    }

    /** The camera, once allowed: the photo goes to a file that MeViewModel uploads (request 0). */
    fun openCamera() {
        // The timestamp gives each capture its own file in the cache directory. The path is stored
        // before the camera starts, so it is in place when the result comes back.
        val file = File(requireContext().cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
        viewModel.cameraPhotoPath = file.absolutePath
        // The authority is the package name plus .files (for package a.b that is a.b.files). It
        // must match a declared FileProvider, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".files", file)
        // EXTRA_OUTPUT makes the camera write the full photo to that uri.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), 0)
    }

    /** The album, once allowed: a picked image's path comes back (request 1). */
    fun openAlbum() {
        startActivityForResult(Intent(requireContext(), AlbumActivity::class.java), 1)
    }
}
