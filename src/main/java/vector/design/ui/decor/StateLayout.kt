/*
 * Wraps a content view and switches between it, a loading view and an error view according to
 * viewState, showing one and hiding the other two. The loading and error views are created on
 * first need, either from the configured class by reflection or as a default, and are added
 * filling the layout. The NavBar is created only when navBar is first accessed. When the bar is
 * not floating, views already present and views added later are placed below it. Set
 * errorClickListener before the first ERROR state, because it is copied into the error view only
 * when that view is created.
 */
package vector.design.ui.decor

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import app.ui.AppContext
import app.config.BarStyle
import app.view.ext.setGone
import app.view.ext.setVisible
import vector.design.ui.nav.NavBar
import vector.util.BitmapDecoder
import vector.util.LayoutParamsFactory
import vector.util.ReflectiveFactory

/**
 * 声明该加载控件，请确定navbar 配置是否返回 BarStyle.FLOATING
 * 如果不是，则内容位于 navbar 下方，否则 navbar 浮于内容之上
 * */
@SuppressLint("ViewConstructor")
class StateLayout @JvmOverloads constructor(
    context: Context,
    val contentView: View,
    val navBarStyle: BarStyle? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        layoutParams = LayoutParamsFactory.createMarginLayoutParams(MATCH_PARENT, MATCH_PARENT)
        AppContext.config.let {
            // bgRes takes precedence, and bgColorRes is used only when bgRes is 0. With both at 0,
            // no background is set.
            if(it.bgRes != 0) setBackgroundResource(it.bgRes)
            else if(it.bgColorRes != 0) setBackgroundColor(BitmapDecoder.color(it.bgColorRes))
        }
        addView(contentView, LayoutParamsFactory.createRelativeLayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    var errorClickListener: View.OnClickListener? = null
    /**
     * 该布局的状态
     * */
    var viewState: ViewState = ViewState.NORMAL
        set(value) = if(field == value) Unit else {
            field = value
            when(value) {
                ViewState.NORMAL -> {
                            setVisible(contentView)
                            setGone(errorView)
                            setGone(loadingView)
                }
                ViewState.LOADING -> {
                            ensureLoadingView()
                            setVisible(loadingView)
                            setGone(contentView)
                            setGone(errorView)
                }
                ViewState.ERROR -> {
                            ensureErrorView()
                            setVisible(errorView)
                            setGone(contentView)
                            setGone(loadingView)
                }
            }
        }

    private fun ensureErrorView() {
        if(errorView == null) {
            errorView = AppContext.config.errorView?.let {
                ReflectiveFactory.newDeclaredInstance(it.java, context) as ErrorViewEx?
            }?:ErrorViewImpl(context)
            // The listener is copied once here. Changing errorClickListener later does not reach
            // an error view that already exists.
            errorView?.listener = errorClickListener
        }
    }

    private fun ensureLoadingView() {
        if(loadingView == null) {
            loadingView = AppContext.config.loadingView?.let {
                ReflectiveFactory.newDeclaredInstance(it.java, context) as View?
            }?:LoadingView(context)
        }
    }

    internal var errorView: ErrorViewEx? = null
        private set(value) {
            field = value
            value?.let { addBelowNavBar(it) }
        }
    internal var loadingView: View? = null
        private set(value) {
            field = value
            value?.let { addBelowNavBar(it) }
        }
    private fun addBelowNavBar(view: View) {
        addView(view, LayoutParamsFactory.createRelativeLayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
            // isInitialized is checked so that attaching a view does not itself create the NavBar.
            // If the bar is created afterwards, NavBarFactory adds the BELOW rule at that point.
            if(navBarLazy.isInitialized() && !isNavBarFloating()) addRule(BELOW, navBar.id)
        })
    }
    private val navBarLazy = lazy(NavBarFactory(this@StateLayout, context))
    internal val navBar: NavBar by navBarLazy
    internal fun applyBelowRule(view: View?, anchor: Int) {
        (view?.layoutParams as LayoutParams?)?.run {
            addRule(BELOW, anchor)
        }
    }

    /**
     * A per-instance navBarStyle overrides the global NavBar config.
     */
    internal fun isNavBarFloating() = (navBarStyle?:NavBar.config.barStyle) == BarStyle.FLOATING
}
