/*
 * Gson excludes any field that carries SkipInGson, whether it is reading or writing JSON; whole
 * classes are never skipped.
 */
package app.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class SkipAnnotatedFieldStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        return f?.getAnnotation(SkipInGson::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }

}
