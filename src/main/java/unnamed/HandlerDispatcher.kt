/*
 * Coroutine dispatcher that runs each block by posting it to a Handler, so the block executes on
 * that Handler's looper thread. Equality and hashing use the Handler's identity, and toString
 * prefers the given name.
 */
package unnamed

import android.os.Handler
import kotlin.coroutines.CoroutineContext

class HandlerDispatcher(private val handler: Handler,
                        private val name: String?) : ContinuationDispatcher(), DispatcherCapability {


    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun equals(other: Any?): Boolean = other is HandlerDispatcher && other.handler === handler

    override fun hashCode(): Int = System.identityHashCode(handler)

    override fun toString(): String = name ?: handler.toString()
}
