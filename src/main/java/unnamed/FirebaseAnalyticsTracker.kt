/*
 * Sends flat analytics events to Firebase Analytics, turning each serialized key/value pair into a
 * string bundle parameter under the event's name.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker : AnalyticsTracker {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun initialize(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun logEvent(event: FlatJsonModel) {
        val data = event.serialize()

        val bundle = Bundle()
        for (entry in data.entries) {
            bundle.putString(entry.key, entry.value)
        }

        // Until initialize runs, the field is null and events are dropped.
        firebaseAnalytics?.logEvent(event.name, bundle)
    }
}
