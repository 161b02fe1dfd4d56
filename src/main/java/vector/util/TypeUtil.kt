/*
 * Finds a generic type argument by walking up an object's superclass chain with Java reflection.
 */
package vector.util

import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

object TypeUtil {
    /**
     * The first type argument of [any]'s generic superclasses that is a [bound] (such as the
     * view model class an activity declares), or null.
     */
    fun getTypeArgument(any: Any, bound: KClass<*>): KClass<*>? {
        var type = any.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                // The nearest superclass with a match wins, and only plain class arguments are
                // checked: for Base<Foo, MyModel> with a model-class bound, Foo is skipped and
                // MyModel is returned.
                type.actualTypeArguments.filterIsInstance<Class<*>>().firstOrNull { bound.java.isAssignableFrom(it) }?.let { return it.kotlin }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as? Class<*>)?.genericSuperclass
            }
        }
        // Reached after Object, whose superclass is null; interfaces are never searched.
        return null
    }
}
