package unnamed

import kotlin.jvm.JvmField

private class InvokeOnCompletion(
    job: Job,
    @JvmField val handler: CompletionHandler
) : JobCompletionHandler(job) {
    override fun a(e: Throwable?) = handler.invoke(e)
    /**
     * Identity hash, so the handler's own hashCode never changes this label.
     */
    override fun toString() = "InvokeOnCompletion[${handler.javaClass.name}@${Integer.toHexString(System.identityHashCode(handler))}]"
}
