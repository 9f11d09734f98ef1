package unnamed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads a JSON object as one flat map of strings: values of nested objects join the map under
 * their own keys, arrays are kept as their JSON text, and nulls are left out.
 */
class FlatJsonDeserializer : JsonDeserializer<Map<String, String>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Map<String, String> {
        val flat = LinkedHashMap<String, String>()
        if (json.isJsonObject) {
            flatten(json.asJsonObject, flat)
        }
        return flat
    }

    private fun flatten(source: JsonObject, into: MutableMap<String, String>) {
        for ((key, value) in source.entrySet()) {
            when {
                value.isJsonNull -> Unit
                value.isJsonObject -> flatten(value.asJsonObject, into)
                value.isJsonPrimitive -> into[key] = value.asString
                else -> into[key] = value.toString()
            }
        }
    }
}
