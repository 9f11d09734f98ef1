/*
 * Builds success and error network events with the same action and event-type calls. They differ
 * in name and in whether an HTTP code is recorded.
 */
package com.solletor.analytics

object NetworkEventFactory {

    fun createError(api: String, httpCode: Int): BaseEvent {
        return NetworkEvent.Builder(NetworkEvent.AnalyticsName.NETWORK_EVENT_ERROR)
                .eventName(NetworkEvent.EventName.NETWORK_EVENT_ERROR)
                .api(api)
                .httpCode(httpCode)
                .actionNetwork()
                .eventTypeAppFE()
                .build()
    }

    /**
     * Leaves the HTTP code null. It still sets api, which build needs.
     */
    fun createSuccess(api: String): BaseEvent {
        return NetworkEvent.Builder(NetworkEvent.AnalyticsName.NETWORK_EVENT_SUCCESS)
                .eventName(NetworkEvent.EventName.NETWORK_EVENT_SUCCESS)
                .api(api)
                .actionNetwork()
                .eventTypeAppFE()
                .build()
    }
}
