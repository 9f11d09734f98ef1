/*
 * Rx error handler that logs a failed contacts-permission request through Timber; callers share
 * the single companion instance.
 */
package unnamed

import rx.functions.Action1
import timber.log.Timber

internal class PermissionErrorLogger : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        Timber.e(throwable, "Request CONTACTS permission failed")
    }
    companion object {
      val instance = PermissionErrorLogger()
    }
}
