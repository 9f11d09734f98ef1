package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Intercepts continuations by wrapping them in a [DispatchedContinuation].
 */
abstract class ContinuationDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {

  /**
   * Every continuation is wrapped together with this dispatcher, so each resumption goes through
   * the wrapper.
   */
  override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
    return DispatchedContinuation(this, continuation)
  }

  /**
   * Schedules [block] for execution in the given [context].
   */
  abstract fun dispatch(context: CoroutineContext, block: Runnable)

  /**
   * Defaults to true for every context. Subclasses may return false.
   */
  open fun isDispatchNeeded(context: CoroutineContext): Boolean = true
}
