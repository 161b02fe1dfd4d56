/*
 * Builds a ViewModelEx for an activity or fragment by reflection. TypeUtil resolves the
 * ViewModelEx type argument that the host declares, and createViewModel calls that class's
 * no-argument constructor. Every getViewModel call creates a new instance; nothing is cached here.
 */
package app.bitmap

import app.ui.base.ViewModelActivity
import app.ui.fragment.ViewModelFragment
import kotlin.reflect.KClass
import vector.design.viewModel.ViewModelEx
import vector.util.TypeUtil

private fun <VM : ViewModelEx> createViewModel(any: Any): VM {
    val modelClass = viewModelClass<VM>(any)
    try {
        // Class.newInstance needs an accessible no-argument constructor. Its instantiation and
        // access failures are rethrown as RuntimeException naming the class.
        return modelClass.newInstance()
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }

}

// Resolves the ViewModelEx type argument declared by the given activity or fragment
private fun <VM : ViewModelEx> viewModelClass(any: Any): Class<VM> {
    return requireNotNull(TypeUtil.getTypeArgument(any, ViewModelEx::class) as KClass<VM>).java
}

fun <VM : ViewModelEx> ViewModelActivity<VM>.getViewModel(): VM {
    return createViewModel(this)
}

fun <VM : ViewModelEx> ViewModelFragment<VM>.getViewModel(): VM {
    return createViewModel(this)
}
