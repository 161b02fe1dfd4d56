/*
 * onBindViews runs setup in a fixed order: creator injection, flowOfSetup, the error view's retry
 * hook, then flowOfData, unless useLazyLoad moves that to onFirstShow.
 */
package vector.design.ui.frag

import app.ui.fragment.ViewModelFragment
import vector.design.viewModel.ViewModelEx

/**
 * A page with a view model [VM]: [flowOfSetup] when it is built, [flowOfData] when it first shows
 * (only then, with [useLazyLoad]; else at once), [onRetryClick] from the error view.
 */
abstract class FragEx<VM : ViewModelEx> : ViewModelFragment<VM>() {

    open val useLazyLoad: Boolean
        get() = false

    open fun flowOfSetup() {}

    open fun flowOfData() {}

    open fun onRetryClick() {}

    override fun onBindViews() {
        // Only classes annotated with Creator get their arguments injected. It runs before
        // flowOfSetup, so setup can read them.
        if (javaClass.isAnnotationPresent(inject.annotation.creator.Creator::class.java)) vector.util.IntentUtils.handle(this)
        flowOfSetup()
        decorView.errorClickListener = android.view.View.OnClickListener { onRetryClick() }
        if (!useLazyLoad) flowOfData()
    }

    override fun onFirstShow() {
        if (useLazyLoad) flowOfData()
    }
}
