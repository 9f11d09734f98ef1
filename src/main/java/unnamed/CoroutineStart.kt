package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Invokes the suspend function with [receiver] and resumes [completion] with its result unless it suspended.
 */
internal fun <E, R> (suspend (E) -> R).startCoroutine(
        receiver: E,
        completion: Continuation<R>
) {
    // An exception thrown before the first suspension goes to completion, not to the caller.
    val r = try {
        @Suppress("UNCHECKED_CAST")
        (this as Function2<E, Continuation<R>, Any?>).invoke(receiver, completion)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
        return
    }
    // When the call suspended, the function resumes completion itself later.
    if (r != COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        completion.resume(r as R)
    }
}
