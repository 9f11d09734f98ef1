/*
 * A completion handler registered on parentJob; whenever it is invoked, it passes the cause on and
 * cancels subordinateJob through cancelInternal.
 */
package unnamed

import kotlin.jvm.JvmField

internal class ParentOnCompletion(
    parentJob: Job,
    @JvmField val subordinateJob: JobSupport
) : JobCompletionHandler<Job>(parentJob) {

    override fun onCancelled(cause: Throwable?) {
        subordinateJob.cancelInternal(cause)
    }

    override fun invoke(cause: Throwable?) =
        onCancelled(cause)

    override fun toString(): String =
        "ParentOnCompletion[$subordinateJob]"
}
