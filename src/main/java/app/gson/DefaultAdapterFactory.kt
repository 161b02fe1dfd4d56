/*
 * A Gson factory that wraps the normal adapter of every number type, primitive or boxed, and
 * rewrites string tokens before the wrapped adapter reads them; other tokens and all writes pass
 * straight through.
 */
package app.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Numbers the server sends as "" or as text ("12"): an empty string reads as no value (0 for a
 * primitive field), a numeric string as its number.
 */
class DefaultAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        val primitive = raw.isPrimitive
        // javaObjectType maps int to Integer, so both int and Integer pass the Number test below;
        // any other type gets null, and Gson asks the next factory.
        val boxed = raw.kotlin.javaObjectType
        if (!Number::class.java.isAssignableFrom(boxed)) return null
        // getDelegateAdapter skips this factory, so the wrapped adapter never calls back into it.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                if (reader.peek() == JsonToken.STRING) {
                    val text = reader.nextString().trim()
                    if (text.isEmpty()) {
                        return if (primitive) delegate.fromJsonTree(com.google.gson.JsonPrimitive(0)) else null
                    }
                    // E.g. "12" becomes 12; text that is not a number makes toBigDecimal throw
                    // NumberFormatException.
                    return delegate.fromJsonTree(com.google.gson.JsonPrimitive(text.toBigDecimal()))
                }
                return delegate.read(reader)
            }
        }
    }
}
