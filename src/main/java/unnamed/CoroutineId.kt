/*
 * A coroutine context element carrying a numeric id, found in a context through its companion key
 * Key2.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class CoroutineId(val id: Long) : AbstractCoroutineContextElement(Key2) {

    companion object Key2 : CoroutineContext.Key<CoroutineId>

    override fun toString(): String = "CoroutineId($id)"
}
