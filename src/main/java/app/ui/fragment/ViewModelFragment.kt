/*
 * Base for fragments backed by a ViewModelEx: the view model is fetched and added as a lifecycle
 * observer just before the decor view and binding are created, and activity results routed to this
 * fragment are passed on to it.
 */
package app.ui.fragment

import android.content.Intent
import app.bitmap.getViewModel
import vector.design.ui.decor.StateLayout as DecorView
import vector.design.viewModel.ViewModelEx

abstract class ViewModelFragment<VM : ViewModelEx> : BaseFragment() {
    lateinit var viewModel: VM
        private set

    /**
     * Being final, this sets the view model before createBinding runs, so subclasses can use it
     * while binding.
     */
    final override fun createDecorView(): DecorView {
        viewModel = this.getViewModel()
        lifecycle.addObserver(viewModel)
        return super.createDecorView()
    }

    /** This page's view model (as its handlers reach it). */
    fun findRootParent(): VM = viewModel

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
