/*
 * Builds instances by trying a class's constructors with the given arguments, returning the first
 * success or null; findMethod resolves a public method by class name.
 */
package vector.util

import java.lang.reflect.Method
import kotlin.reflect.KClass

object ReflectiveFactory {
	fun <T : Any> newInstance(clz: KClass<T>, vararg args: Any): T? {
		return newPublicInstance(clz.java, *args)
	}

	fun <T> newPublicInstance(clazz: Class<T>?, vararg args: Any?): T? {
		clazz?.apply {
			// Any exception, whether from mismatched arguments or from the constructor body, is
			// swallowed. Reflection fixes no constructor order, so the winner among several
			// matches may vary.
			for (cons in constructors) {
				try {
					return cons.newInstance(*args) as T
				} catch (e: Exception) {
					// try the next constructor
				}
			}
		}
		return null
	}

	fun <T> newDeclaredInstance(clazz: Class<T>?, vararg args: Any?): T? {
		var ret: Any? = null
		clazz?.apply {
			for (cons in declaredConstructors) {
				try {
					cons.isAccessible = true
					ret = cons.newInstance(*args)
					break
				} catch (e: Exception) {
					continue
				}
			}
		}
		return ret as? T
	}

	fun findMethod(className: String, methodName: String, vararg parameterTypes: Class<*>): Method {
		return Class.forName(className).getMethod(methodName, *parameterTypes)
	}
}
