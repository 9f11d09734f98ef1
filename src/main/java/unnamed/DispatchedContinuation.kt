/*
 * Wraps a continuation so that each resume, with a value or an exception, runs either on the
 * calling thread or on a Runnable handed to the dispatcher. dispatcher.isDispatchNeeded, checked
 * against the continuation's context, chooses the path. Both paths rename the current thread for
 * the coroutine before resuming. They restore the saved name in a finally block, so the name comes
 * back even when the resume throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DispatchedContinuation<in T>(
    @JvmField val dispatcher: ContinuationDispatcher,
    @JvmField val continuation: Continuation<T>
): Continuation<T> {
    /**
     * fold calls exactly one branch, so success goes to resume and failure to resumeWithException.
     */
    override fun resumeWith(result: Result<T>) {
        result.fold({ resume(it) }, { resumeWithException(it) })
    }

    fun resume(value: T) {
        val context = continuation.context
        if (dispatcher.isDispatchNeeded(context)) {
            // The context is captured now, so the Runnable renames whatever thread later runs it
            // for this same coroutine.
            dispatcher.dispatch(context, GuardedRunnable(context, value))
        } else {
            // The returned name is kept so restoreThreadName can put it back after the resume.
            val threadName = nameThreadForCoroutine(context)
            try {
                continuation.resume(value)
            } finally {
                restoreThreadName(threadName)
            }
        }
    }

    fun resumeWithException(exception: Throwable) {
        val context = continuation.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, GuardedExceptionRunnable(context, exception))
        } else {
            val threadName = nameThreadForCoroutine(context)
            try {
                continuation.resumeWithException(exception)
            } finally {
                restoreThreadName(threadName)
            }
        }
    }

    /**
     * Delegates to the wrapped continuation, so the dispatch checks and both Runnables use one
     * context.
     */
    override val context: CoroutineContext
        get() = continuation.context

    private inner class GuardedRunnable(val context: CoroutineContext, private val value: T) : Runnable {
        override fun run() {
            val threadName = nameThreadForCoroutine(context)
            try {
                continuation.resume(value)
            } finally {
                restoreThreadName(threadName)
            }
        }
    }

    private inner class GuardedExceptionRunnable(val context: CoroutineContext, val exception: Throwable) : Runnable {
        override fun run() {
            val threadName = nameThreadForCoroutine(context)
            try {
                continuation.resumeWithException(exception)
            } finally {
                restoreThreadName(threadName)
            }
        }
    }
}
