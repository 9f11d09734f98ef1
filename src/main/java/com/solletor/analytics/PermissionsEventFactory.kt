/*
 * Builds a PermissionsEvent for each permission AnalyticsName, using apply on a fresh builder. The
 * request is recorded with actionView and eventTypeImpression, and the three user responses with
 * actionClick and eventTypeClick. The optional details string is forwarded in three of the four
 * branches, and one build call finishes whichever builder the when returns.
 */
package com.solletor.analytics

object PermissionsEventFactory {
    /**
     * JvmOverloads also generates a one-argument overload for Java callers, which passes null for
     * additionalDetails.
     */
    @JvmStatic
    @JvmOverloads
    fun create(analyticsName: PermissionsEvent.AnalyticsName, additionalDetails: String? = null): BaseEvent =

            when(analyticsName) {
                PermissionsEvent.AnalyticsName.PERMISSION_REQUEST -> PermissionsEvent.Builder(analyticsName).apply {
                    eventName(PermissionsEvent.EventName.PERMISSION_REQUEST)
                    actionView()
                    eventTypeImpression()
                    setAdditionalDetails(additionalDetails)
                }

                PermissionsEvent.AnalyticsName.PERMISSION_DENIED -> PermissionsEvent.Builder(analyticsName).apply {
                    eventName(PermissionsEvent.EventName.PERMISSION_DENIED)
                    actionClick()
                    eventTypeClick()
                    setAdditionalDetails(additionalDetails)
                }

                PermissionsEvent.AnalyticsName.PERMISSION_GRANTED -> PermissionsEvent.Builder(analyticsName).apply {
                    eventName(PermissionsEvent.EventName.PERMISSION_GRANTED)
                    actionClick()
                    eventTypeClick()
                    setAdditionalDetails(additionalDetails)
                }

                // additionalDetails is not forwarded in this branch, so a value passed with
                // GO_TO_PERMISSIONS_SETTINGS does not reach the event.
                PermissionsEvent.AnalyticsName.GO_TO_PERMISSIONS_SETTINGS -> PermissionsEvent.Builder(analyticsName).apply {
                    eventName(PermissionsEvent.EventName.GO_TO_PERMISSIONS_SETTINGS)
                    actionClick()
                    eventTypeClick()
                }

            }.build()

}
