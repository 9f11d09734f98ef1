package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * A Bundle holding the given key/value pairs. Parcelable values go in as parcelables, other
 * Serializable values (enums included) as serializables, and a null value as a null entry.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        when (value) {
            null -> putString(key, null)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
}
