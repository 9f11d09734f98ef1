/*
 * Wraps Gson's normal adapter for Kotlin classes so that, after an object is read, every declared
 * property whose Kotlin type is non-nullable but holds null is reported in a JsonParseException. A
 * class counts as Kotlin when it carries the kotlin.Metadata annotation, and all other types are
 * left to Gson's other factories. Writing passes straight through without checks.
 */
package com.solletor.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

// only allow Kotlin Types
class GsonKotlinAdapterFactory(private val checkNulls: Boolean = true) : TypeAdapterFactory
{
	
	// Matching is by the annotation's class name, so Java and platform classes give false.
	private fun Class<*>.isKotlinClass(): Boolean = this.declaredAnnotations.any {
		it.annotationClass.java.name == "kotlin.Metadata"
	}
	
	@Suppress("UNCHECKED_CAST")
	override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>?
	{
		val rawType: Class<in T> = type.rawType
		val kotlinClass: KClass<Any>

		// Returning null tells Gson to try the next factory for this type.
		return if (rawType.isKotlinClass()) {
			kotlinClass = (rawType as Class<Any>).kotlin
			NullCheckAdapter(this, gson, type as TypeToken<Any>, kotlinClass, checkNulls) as TypeAdapter<T>
		} else {
			null
		}
	}
	
	class NullCheckAdapter<T : Any>(factory: GsonKotlinAdapterFactory, gson: Gson, type: TypeToken<T>, private val kotlinClass: KClass<T>, private val checkNulls: Boolean) : TypeAdapter<T>()
	{
		/**
		 * getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
		 * otherwise pick; gson.getAdapter here would return this wrapper again and recurse.
		 */
		private val delegate: TypeAdapter<T> = gson.getDelegateAdapter(factory, type)

		private fun checkNullableFields(o: T)
		{
			// Private backing properties must be made accessible before get() can read them; this
			// runs on every read, and declaredMemberProperties leaves out inherited properties, so
			// superclass fields are not checked.
			val properties = kotlinClass.declaredMemberProperties.apply {
				forEach{
					it.isAccessible = true
				}
			}
			
			// Gson fills objects by reflection without Kotlin's null checks, so a missing key can
			// leave a non-null String property null; that property name is collected here.
			val nullFields: List<KProperty1<T, *>> = properties.filter{!it.returnType.isMarkedNullable && it.get(o) == null}
			val names: List<String> = nullFields.map{it.name}
			
			if (names.isNotEmpty())
			{
				throw JsonParseException("Fields: '${TextUtils.join(", ", names)}' in Class '${kotlinClass.simpleName}' are not marked nullable but have null values")
			}
			
		}

		override fun read(input: JsonReader): T?
		{
			val o: T? = delegate.read(input)
			// A JSON null yields a null object, which is returned without checks.
			if(checkNulls && o != null)
				checkNullableFields(o)
			return o
		}

		override fun write(out: JsonWriter, value: T?)
		{
			delegate.write(out, value)
		}
	}
}
