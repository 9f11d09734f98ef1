/*
 * Flattens any subclass into a map of string keys to string values: plain Gson turns the object
 * into a JSON tree, then a Gson with FlatJsonDeserializer registered reads that tree back as
 * Map<String, String>.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.jvm.Transient

abstract class FlatJsonModel protected constructor(
        @Suppress("PropertyName")
        @Transient val name: String) {

    fun serialize(): Map<String, String> {
        return flattenGson.fromJson<Map<String, String>>(gson.toJsonTree(this), type)
    }

    companion object {
        private val gson = Gson()

        private val type = object : TypeToken<Map<String, String>>() {

        }.type
        private val flattenGson = GsonBuilder()
                .registerTypeAdapter(type, FlatJsonDeserializer())
                .create()
    }
}
