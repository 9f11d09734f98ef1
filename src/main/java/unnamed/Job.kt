/*
 * Declares a coroutine-context element, keyed by its companion object, that can be cancelled with
 * a cause and that notifies completion handlers.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Job : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<Job>

    @Deprecated("Replace with `DisposableHandle`", replaceWith = ReplaceWith("DisposableHandle"))
    interface LegacyDisposableHandle

    fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle

    fun cancel(cause: Throwable?): Boolean
}
