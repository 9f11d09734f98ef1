/*
 * Wraps a job's completion handler so that both cancellation and completion pass their cause
 * straight to that handler.
 */
package unnamed

import kotlin.jvm.JvmField

internal class InvokeOnCompletion(
    job: Job,
    @JvmField val handler: CompletionHandler
) : JobCompletionHandler<Job>(job) {
    override fun onCancelled(cause: Throwable?) = handler.invoke(cause)

    override fun invoke(cause: Throwable?) = onCancelled(cause)

    override fun toString() = "InvokeOnCompletion[${handler.javaClass.name}@${Integer.toHexString(System.identityHashCode(handler))}]"
}
