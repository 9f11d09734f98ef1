package unnamed

import timber.log.Timber

/**
 * This is a shared stateless handler for connectivity stream errors; it only logs.
 */
internal object NetworkStatusErrorLogger : ir4<Throwable> {
    override fun call(t: Throwable) {
        Timber.b(t, "Error getting network connection status")
    }
}
