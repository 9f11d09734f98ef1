/*
 * Fans analytics events out to trackers held in a list shared by all instances. Endpoints are
 * added through addEndpoint. The constructor initializes only the endpoints present at that
 * moment, so endpoints added later get a context only if initialize is called.
 */
package unnamed

import android.content.Context
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsManager @Inject constructor(context: Context) : AnalyticsTracker {

    init {
        for (endpoint in endpoints) {
            endpoint.initialize(context)
        }
    }

    /**
     * As a tracker itself, the manager hands both calls on to every endpoint.
     */
    override fun initialize(context: Context) {
        for (endpoint in endpoints) {
            endpoint.initialize(context)
        }
    }

    override fun logEvent(event: FlatJsonModel) = track(event)

    fun track(event: FlatJsonModel) {
        // The event is logged with Timber first, and endpoints then receive it in the order they
        // were added.
        Timber.i(event.toString())
        for (endpoint in endpoints) {
            endpoint.logEvent(event)
        }

    }

    companion object {
        private val endpoints = ArrayList<AnalyticsTracker>()

        @JvmStatic
        fun addEndpoint(endpoint: AnalyticsTracker) {
            endpoints.add(endpoint)
        }
    }
}
