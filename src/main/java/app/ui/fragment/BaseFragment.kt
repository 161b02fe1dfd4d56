/*
 * Base for screens that wrap a subclass's data binding in a decor layout with a nav bar and view
 * states, built once per instance in onCreateView and reused when the view is recreated. The
 * shown-state flags gate the first-show and resume hooks across onActivityCreated and onResume.
 * getContext may swap in a copied context with the size mode from the class's FitWithMode
 * annotation, and onGetLayoutInflater inflates from that context. Activity results go through the
 * topmost parent fragment, whose resultDelegate passes them to the fragment that started the
 * activity. Disposables are held until onDestroy.
 */
package app.ui.fragment

import androidx.core.view.ViewCompat
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.analytics.Analytics
import app.bitmap.applySizeMode
import app.bitmap.copyContext
import app.bitmap.getAnnotation
import app.bitmap.getLayoutInflater
import app.config.BarStyle
import app.config.ScreenMetrics
import app.disposal.DisposableBag
import app.disposal.DisposableBagImpl
import screen.scale.FitWithMode
import app.ui.base.BaseView
import io.reactivex.disposables.Disposable
import screen.scale.FitMode
import vector.design.ui.decor.StateLayout as DecorView
import vector.design.ui.decor.ViewState
import vector.design.ui.nav.NavBar
import vector.util.FragmentUtils

abstract class BaseFragment : Fragment(), BaseView, DisposableBag {
    /**
     * Topmost ancestor fragment, cached by findRootParent; it stays null for a fragment with no
     * parent.
     */
    private var parentFragmentRef: BaseFragment? = null
    private var overrideContext: Context? = null
    private val disposables = DisposableBagImpl()

    private var hasLoaded: Boolean = false
    private var needsRefresh: Boolean = false
    /**
     * Set once onFirstShow has run, so onActivityCreated and onResume don't show the content a
     * second time.
     */
    private var contentShown: Boolean = false

    protected var savedInstanceState: Bundle? = null
        private set

    /**
     * should called after [createBinding] .
     */
    val navBar: NavBar by lazy { decorView.navBar }

    lateinit var decorView: DecorView

    open val isLoaded: Boolean get() = hasLoaded

    var viewState: ViewState? = null
        set(value) {
            // Null is ignored and the previous state is kept; a non-null value needs decorView to
            // be built already.
            if (value != null) {
                decorView.viewState = value
                field = value
            }
        }

    var resultDelegate: BaseFragment? = null
        private set

    override fun getContentView(): View = decorView

    /**
     * The override is recomputed on every call, so it follows the current host context and
     * annotation.
     */
    final override fun getContext(): Context? {
        applyOverrideContext(super.getContext())
        return overrideContext ?: super.getContext()
    }

    /**
     * Walks parentFragment links up to the outermost one; every ancestor must be a BaseFragment,
     * or the cast throws ClassCastException.
     */
    private fun findRootParent() {
        if (parentFragmentRef != null) return
        parentFragmentRef = parentFragment as BaseFragment?
        while (parentFragmentRef?.parentFragment != null) {
            parentFragmentRef = parentFragmentRef?.parentFragment as BaseFragment?
        }
    }

    private fun setupDecorView() {
        decorView = createDecorView()
        // Tapping the error state acts like a back press.
        decorView.errorClickListener = View.OnClickListener { onBackPressed() }
    }

    override fun setBackground(background: Drawable) {
        super<BaseView>.setBackground(background)
    }

    override fun showLoading() {
        super<BaseView>.showLoading()
    }

    open fun <V : View> findDecorViewById(id: Int): V? {
        return decorView.findViewById(id)
    }

    override fun onBindViews() {
        super<BaseView>.onBindViews()
    }

    override fun onFirstShow() {
        if (!isLoaded) {
            onResumeShow()
        }
        showLoading()
        contentShown = true
    }

    override fun onResumeShow() {
        super<BaseView>.onResumeShow()
    }

    protected open fun createDecorView(): DecorView {
        val binding = createBinding()
        binding.lifecycleOwner = this
        val context = requireContext()
        val view = binding.root
        val barStyle = createBarStyle()
        return DecorView(context, view, barStyle)
    }

    abstract fun createBinding(): ViewDataBinding

    protected open fun createBarStyle(): BarStyle? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the first onActivityCreated triggers a show; later calls, such as after the view is
        // recreated, return early.
        if (contentShown) return
        if (isLoaded) onResumeShow() else onFirstShow()
    }

    @Deprecated("")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A delegate set by launchActivityForResult gets the result instead of this fragment, and
        // it stays set until another launch replaces it.
        if (resultDelegate != null) {
            resultDelegate?.handleActivityResult(requestCode, resultCode, data)
        } else {
            handleActivityResult(requestCode, resultCode, data)
        }
    }

    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.savedInstanceState = savedInstanceState
        // Returning the existing decor view limits the binding and onBindViews to one run per
        // fragment instance.
        if (::decorView.isInitialized) return decorView
        FragmentUtils.checkTextSize(this)

        setupDecorView()
        onBindViews()
        return decorView
    }

    override fun onDestroy() {
        super.onDestroy()
        dispose()
    }

    protected open fun onBackPressed() {
        // no ops
    }

    open fun onBeforeShow() {
        // no ops
    }

    open fun onAfterShow() {
        // no ops
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val context = context
        // When getContext returned a size-mode copy, inflating from that copy makes child views
        // use that mode.
        return if (context == null || context == super.getContext()) {
            super.onGetLayoutInflater(savedInstanceState)
        } else {
            context.getLayoutInflater()
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let { Analytics.pageEnd(it, classTag ?: "") }
    }

    override fun onResume() {
        super.onResume()
        // Shows a loaded, attached fragment whose content hasn't been shown yet.
        if (isLoaded && host != null && !contentShown) onFirstShow()

        Analytics.onPageResume(context, classTag ?: "")
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        launchActivityForResult(intent, requestCode, this)
    }

    override fun setTitle(titleRes: Int) {
        super<BaseView>.setTitle(titleRes)
    }

    override fun setIcon(iconRes: Int) {
        super<BaseView>.setIcon(iconRes)
    }

    override fun Disposable.disposeBy(bag: DisposableBag) {
        with(disposables) { this@disposeBy.disposeBy(bag) }
    }

    override fun dispose() {
        disposables.dispose()
    }

    fun doOnPreDraw(action: (View) -> Unit) {
        val trunkView = decorView
        val observer = trunkView.viewTreeObserver
        // If the observer is already dead, the action is dropped rather than queued.
        if (observer.isAlive) {
            observer.addOnPreDrawListener(OnPreDrawOnceListener(trunkView, false, observer, action))
        }
    }

    fun doOnLayout(action: (View) -> Unit) {
        val view = decorView
        // Runs at once when a layout exists and none is pending; otherwise it waits for the next
        // layout change, one time only.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            action(view)
        } else {
            view.addOnLayoutChangeListener(OnceLayoutChangeListener(action))
        }
    }

    private fun launchActivityForResult(intent: Intent, requestCode: Int, delegate: BaseFragment) {
        findRootParent()
        (parentFragmentRef ?: this).resultDelegate = delegate
        super.startActivityForResult(intent, requestCode)
    }

    private fun applyOverrideContext(context: Context?) {
        if (context == null) { overrideContext = null; return }
        var resultCtx: Context = context
        val annotation = this.getAnnotation(FitWithMode::class)
        val modeInAnn: FitMode? = annotation?.value
        // A copy is made only when the annotation names a mode that differs from
        // ScreenMetrics.sizeMode; otherwise the host context is used as it is.
        if (modeInAnn != null && ScreenMetrics.sizeMode != modeInAnn) {
            resultCtx = resultCtx.copyContext()
            resultCtx.applySizeMode(modeInAnn)
        }
        overrideContext = resultCtx
    }

    /**
     * canonicalName is null for anonymous and local classes, which is why the callers fall back to
     * an empty string.
     */
    private val classTag by lazyOf(javaClass.canonicalName)
}
