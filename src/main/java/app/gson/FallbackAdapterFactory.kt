/*
 * A Gson factory for everything but scalars: it wraps the normal adapter and drops a string,
 * number or boolean token where an object, array or map belongs.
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
 * An object, list or map field that the server fills with a string or a number (often "" for
 * "nothing") reads as null in place of failing the whole response.
 */
class FallbackAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        // Scalar types and Object are left to Gson, since a string or a number is a legal value
        // for them.
        if (raw.isPrimitive || raw.isEnum || raw == String::class.java || Number::class.java.isAssignableFrom(raw)
            || raw == java.lang.Boolean::class.java || raw == java.lang.Character::class.java || raw == Any::class.java
        ) return null
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                // E.g. "address": "" for an object field reads null, and a list field reads null,
                // not empty; JSON null and real structures go to the wrapped adapter.
                return when (reader.peek()) {
                    JsonToken.STRING, JsonToken.NUMBER, JsonToken.BOOLEAN -> {
                        // Skipping the value keeps the reader in step for the fields after it.
                        reader.skipValue()
                        null
                    }
                    else -> delegate.read(reader)
                }
            }
        }
    }
}
