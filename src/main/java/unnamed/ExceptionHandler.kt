/*
 * Coroutine context element that receives exceptions, retrieved from a context through its
 * companion Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ExceptionHandler : CoroutineContext.Element {

    fun handleException(context: CoroutineContext, throwable: Throwable)

    companion object Key : CoroutineContext.Key<ExceptionHandler>
}
