package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.telreto.common.util.RuntimeTypeAdapterFactory

/**
 * Arguments that can be serialized to and deserialized from strings.
 */
abstract class Arguments {

    private var type: String? = null

    fun serialize(): String {
        // Records the concrete class name just before writing, so each serialized string carries
        // its subclass.
        type = javaClass.simpleName
        // The factory is shared, so a new Gson uses every subclass registered so far.
        return GsonBuilder()
                .registerTypeAdapterFactory(factory)
                .create()
                .toJson(this)

    }

    companion object {

        private val factory = RuntimeTypeAdapterFactory.of(Arguments::class.java)

        /**
         * Registers a new subclass so that it can be correctly serialized/deserialized.
         */
        @JvmStatic
        fun <T: Arguments> registerSubclass(clazz: Class<T>) {
            factory.registerSubtype(clazz)
        }

        /**
         * Deserializes the given string into an instance of requested arguments subclass.
         */
        @JvmStatic
        fun <T: Arguments> deserialize(json: String): T {
            // Parsed against the base type; the result is cast to T unchecked, so a wrong T fails
            // at the caller.
            val type = TypeToken.get(Arguments::class.java).type
            val gson = GsonBuilder()
                    .registerTypeAdapterFactory(factory)
                    .create()
            return gson.fromJson(json, type)
        }
    }
}
