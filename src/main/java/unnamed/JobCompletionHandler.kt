package unnamed

import kotlin.jvm.JvmField

/** Node registered on [job]; disposing it removes the node from the job. */
internal abstract class JobCompletionHandler<J : Job>(
        @JvmField val job: J
) : mz3(), DisposableHandle, (Throwable?) -> Unit, JobSupport.Incomplete {
    final override val isActive: Boolean
        get() = true

    final override val list: Any? get() = null
    /**
     * Casts job to JobSupport. A J that is not a JobSupport throws ClassCastException here.
     */
    final override fun dispose() {
        (job as JobSupport).removeNode(this)
    }

    abstract fun onCancelled(cause: Throwable?)
}
