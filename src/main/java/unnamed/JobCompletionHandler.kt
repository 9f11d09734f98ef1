package unnamed

import kotlin.jvm.JvmField

/** Node registered on [job]; disposing it removes the node from the job. */
internal abstract class JobCompletionHandler<J : Job>(
        @JvmField val job: J
) : mz3(), DisposableHandle, (Throwable?) -> Unit, JobSupport.Incomplete {
    final override fun isActive(): Boolean = true

    final override fun getList(): Any? = null
    /**
     * Casts job to JobSupport. A J that is not a JobSupport throws ClassCastException here.
     */
    final override fun dispose() {
        (job as JobSupport).removeNode(this)
    }

    abstract fun onCancelled(cause: Throwable?)
}
