/*
 * Shared Rx error callback that logs network-status stream failures through Timber.
 */
package unnamed

import rx.functions.Action1
import timber.log.Timber

internal object NetworkStatusErrorLogger : Action1<Throwable> {
    override fun call(t: Throwable) {
        Timber.e(t, "Error getting network connection status")
    }
}
