package unnamed

import android.content.Context

/**
 * Interface for tracking analytics.
 */
interface AnalyticsTracker {

    /**
     * Initializes the analytics tracker.
     *
     * @param context android context.
     */
    fun initialize(context: Context)

    /**
     * Accepts and handles analytics events.
     *
     * @param event The event to process by the this tracker.
     */
    fun logEvent(event: FlatJsonModel)
}
