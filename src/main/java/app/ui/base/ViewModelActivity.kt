/*
 * Activity base that creates its view model while the state layout is built, registers it as a
 * lifecycle observer and forwards activity results to it.
 */
package app.ui.base

import android.content.Intent
import app.bitmap.getViewModel
import vector.design.ui.decor.StateLayout
import vector.design.viewModel.ViewModelEx

abstract class ViewModelActivity<VM : ViewModelEx> : ContentActivity() {

    lateinit var viewModel: VM
        private set

    /**
     * viewModel is assigned only here, so reading it before createStateLayout runs throws
     * UninitializedPropertyAccessException; final stops subclasses from skipping this step.
     */
    final override fun createStateLayout(): StateLayout {
        viewModel = getViewModel()
        lifecycle.addObserver(viewModel)
        return super.createStateLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
