/*
 * Shared RxJava error callback that logs failures to fetch the next onboarding phase through
 * Timber.
 */
package unnamed

import rx.functions.Action1
import timber.log.Timber

internal class InviteFailureLogger : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        Timber.e(throwable, "Failed to get next phase")
    }

    companion object {
        val instance = InviteFailureLogger()
    }
}
