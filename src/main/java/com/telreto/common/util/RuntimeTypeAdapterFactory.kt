/*
 * Reads and writes a family of subclasses through Gson by wrapping each subclass's own adapter.
 * registerSubtype fills two matching maps, and create copies them when Gson first asks for an
 * adapter of the base type. The returned adapter uses that copy to pick the subclass, so an
 * adapter already created does not see subtypes registered after it. Writing puts the runtime
 * class's label in first, then the subclass's own fields; reading loads the whole object as a
 * tree, looks up its label and hands the tree to that subclass's adapter.
 */
package com.telreto.common.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Gson support for a base class and its registered subclasses: each value is written with a
 * label field naming its subclass, and read back as the subclass that label names.
 */
class RuntimeTypeAdapterFactory<T> private constructor(
    private val baseType: Class<T>,
    private val typeFieldName: String
) : TypeAdapterFactory {

    /**
     * registerSubtype keeps these two maps in step, so each label maps to one class and that class
     * back to the same label; both keep registration order.
     */
    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    /**
     * The label is the subclass's simple name. Registering the same class again is a no-op; two
     * classes with one simple name are refused.
     */
    @Synchronized
    fun registerSubtype(type: Class<out T>): RuntimeTypeAdapterFactory<T> {
        val label = type.simpleName
        val known = labelToSubtype[label]
        if (known == type) {
            return this
        }
        // A clash throws IllegalArgumentException before either map is written, so the factory
        // stays as it was.
        require(known == null) { "types and labels must be unique: $label" }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only the exact base type is handled; a request for a subclass itself gets null here and
        // falls through to Gson's ordinary adapter.
        if (type.rawType != baseType) {
            return null
        }
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        val labels: Map<String, Class<*>>
        val subtypes: Map<Class<*>, String>
        // The maps are copied under the same lock as registerSubtype, so reads and writes work
        // from a consistent copy without locking each time.
        synchronized(this) {
            labels = LinkedHashMap(labelToSubtype)
            subtypes = LinkedHashMap(subtypeToLabel)
        }
        // Inside the object expression this means the adapter, so the factory is kept here for
        // getDelegateAdapter, which skips it and returns the next adapter Gson would use.
        val factory = this

        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R {
                val element = elementAdapter.read(reader)
                val label = element.asJsonObject.get(typeFieldName)
                    ?: throw JsonParseException("cannot deserialize $baseType: no field named $typeFieldName")
                val subtype = labels[label.asString]
                    ?: throw JsonParseException("cannot deserialize $baseType subtype named ${label.asString}; was it registered?")
                @Suppress("UNCHECKED_CAST")
                val delegate = gson.getDelegateAdapter(factory, TypeToken.get(subtype)) as TypeAdapter<R>
                return delegate.fromJsonTree(element)
            }

            override fun write(out: JsonWriter, value: R) {
                // The lookup is by exact runtime class, so an instance of a further subclass of a
                // registered class is refused.
                val subtype = (value as Any).javaClass
                val label = subtypes[subtype]
                    ?: throw JsonParseException("cannot serialize ${subtype.name}; was it registered?")
                @Suppress("UNCHECKED_CAST")
                val delegate = gson.getDelegateAdapter(factory, TypeToken.get(subtype)) as TypeAdapter<Any>
                val fields = delegate.toJsonTree(value).asJsonObject
                val labelled = JsonObject()
                labelled.addProperty(typeFieldName, label)
                // For example, a registered Circle with radius 2 and label field type is written
                // as {"type":"Circle","radius":2}; a subclass field itself named type is left out,
                // so the label stays the only one.
                for ((name, field) in fields.entrySet()) {
                    if (name != typeFieldName) {
                        labelled.add(name, field)
                    }
                }
                elementAdapter.write(out, labelled)
            }
        }.nullSafe()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T> of(baseType: Class<T>, typeFieldName: String = "type"): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName)
    }
}
