/*
 * Sets up a screen in onCreate. For a class annotated @Creator, the intent first goes to
 * IntentUtils; then createStateLayout builds the binding, makes this activity its lifecycle owner
 * and wraps its root in a StateLayout, which becomes the content view before the three hooks run.
 * Back clicks go to an action given to setBackAction, else to onBackPressed, and applyViewState
 * switches what the StateLayout shows.
 */
package app.ui.base

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import vector.design.ui.decor.StateLayout
import vector.design.ui.decor.ViewState
import vector.design.ui.nav.NavBar
import vector.util.IntentUtils

/**
 * The base of every screen: its content (a data binding) in a StateLayout, which can also show a
 * loading or error view and, once [navBar] is first used, a nav bar above it. On create it runs
 * [flowOfNavBar], [onContentCreated] and [flowOfSetup], in that order.
 */
abstract class ContentActivity : AppCompatActivity() {

    /**
     * Set once in onCreate before any hook, so the hooks, onBackClick and applyViewState can use
     * it; reading it earlier throws.
     */
    lateinit var stateLayout: StateLayout
        private set

    /**
     * Assigned only inside the base createStateLayout; an override that skips super leaves it
     * unset, and reading it then throws.
     */
    lateinit var binding: ViewDataBinding
        private set

    val navBar: NavBar by lazy(NavBarProvider(this))

    /** The layout around the content; its contentView is the binding's root. */
    val decorView: StateLayout get() = stateLayout

    private var backAction: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A @Creator screen gets its extras through its XxxCreator.
        if (javaClass.isAnnotationPresent(Creator::class.java)) IntentUtils.handle(this, intent)
        stateLayout = createStateLayout()
        setContentView(stateLayout)
        flowOfNavBar()
        onContentCreated()
        flowOfSetup()
    }

    /** The screen's content. */
    abstract fun createBinding(): ViewDataBinding

    open fun createStateLayout(): StateLayout {
        binding = createBinding()
        binding.lifecycleOwner = this
        return StateLayout(this, binding.root)
    }

    open fun flowOfNavBar() {}

    open fun onContentCreated() {}

    open fun flowOfSetup() {}

    /** What the nav bar's back icon does: the action set, or going back. */
    fun onBackClick() {
        // invoke returns Unit, which is never null, so onBackPressed runs only when no action is
        // set; the action receives the StateLayout as its view.
        backAction?.invoke(stateLayout) ?: onBackPressed()
    }

    fun setBackAction(action: (View) -> Unit) {
        backAction = action
    }

    /**
     * Calls AppCompatActivity's getResources directly, skipping any getResources override in a
     * subclass.
     */
    fun baseResources(): Resources = super.getResources()

    fun applyViewState(state: ViewState) {
        stateLayout.viewState = state
    }

    fun setResultCode(resultCode: Int) = setResult(resultCode)
}
