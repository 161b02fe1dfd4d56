/*
 * DecorGson holds one Gson instance, which the companion's create builds with the SkipInGson
 * exclusion strategy and a list of type adapter factories. Caller-supplied factories go into the
 * list first. DefaultAdapterFactory and FallbackAdapterFactory are then appended, and GsonBuilder
 * registers all of them in list order. fromJson and toJson only hand their work to that built
 * instance.
 */
package app.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapterFactory
import java.lang.reflect.Type

class DecorGson private constructor() {

    /**
     * This is set only by build, and create always calls build before it returns the wrapper.
     */
    private lateinit var gson: Gson

    private val factories = mutableListOf<TypeAdapterFactory>()

    private fun addDefaultFactory() {
        factories.add(DefaultAdapterFactory())
        factories.add(FallbackAdapterFactory())
    }

    private fun build() {
        val builder = GsonBuilder()
                .setExclusionStrategies(SkipAnnotatedFieldStrategy())
        addDefaultFactory()
        factories.forEach { builder.registerTypeAdapterFactory(it) }
        gson = builder.create()
    }

    @Throws(JsonSyntaxException::class)
    fun <T> fromJson(json: String?, type: Type): T? {
        return gson.fromJson(json, type)
    }

    fun toJson(any: Any?): String = gson.toJson(any)

    companion object {
        /**
         * 创建
         *
         * @param factories 自定义处理工厂
         */
        fun create(factories: List<TypeAdapterFactory>? = null): DecorGson {
            val gson = DecorGson()
            if (factories.isNullOrEmpty()) {
                gson.build()
            } else {
                val customFactories = mutableListOf<TypeAdapterFactory>()
                factories.forEach {
                    // Instances of the two default factory types are dropped because build adds
                    // its own copies, which would otherwise be registered twice.
                    if (it is DefaultAdapterFactory || it is FallbackAdapterFactory) return@forEach
                    customFactories.add(it)
                }
                gson.factories.addAll(customFactories)
                gson.build()
            }
            return gson
        }

    }

}
