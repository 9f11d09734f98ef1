/*
 * Maps each delivery-flow analytics name to a built FedexEvent by choosing its lowercased event
 * name, the screen it came from, an action and an event type. The `when` has to list every
 * AnalyticsName constant, because it is an expression assigned to `builder`. Screen details follow
 * the flow's stages: time picking, the confirmation screen, and the change-time and change-address
 * screens.
 */
package com.solletor.analytics

import com.solletor.analytics.FedexEvent.AnalyticsName
import com.solletor.analytics.FedexEvent.AnalyticsName.*
import com.solletor.analytics.FedexEvent.Builder
import com.solletor.analytics.FedexEvent.EventName
import com.solletor.analytics.FedexEvent.OriginScreenNameDetails.*

object FedexEventFactory {

    // `@JvmStatic` exposes `create` to Java as a static method on FedexEventFactory.
    @JvmStatic
    fun create(analyticsName: AnalyticsName): BaseEvent {
        val builder = when (analyticsName) {
            // SET_DELIVERY and both contact-us branches set no screen details, so the builder's
            // default stays in place.
            SET_DELIVERY -> Builder(analyticsName).eventName(EventName.SET_DELIVERY)
                    .actionOpen().eventTypeClick()
            SET_DELIVERY_SUBMIT -> Builder(analyticsName).eventName(EventName.SET_DELIVERY_SUBMIT)
                    .screenDetails(TIME_PICK).actionSubmitData().eventTypeClick()
            // This is the only branch that uses a view action with an impression type, because the
            // success state is shown rather than tapped.
            SET_DELIVERY_SUCCESS -> Builder(analyticsName).eventName(EventName.SET_DELIVERY_SUCCESS)
                    .screenDetails(TIME_PICK).actionView().eventTypeImpression()
            SET_DELIVERY_SUCCESS_CLOSE -> Builder(analyticsName)
                    .eventName(EventName.SET_DELIVERY_SUCCESS_CLOSE)
                    .screenDetails(SET_DELIVERY_CONFIRM).actionOpen().eventTypeClick()
            SET_DELIVERY_ADD_CALENDAR -> Builder(analyticsName)
                    .eventName(EventName.SET_DELIVERY_ADD_CALENDAR)
                    .screenDetails(SET_DELIVERY_CONFIRM).actionOpen().eventTypeClick()
            SET_DELIVERY_CHANGE_TIME -> Builder(analyticsName)
                    .eventName(EventName.SET_DELIVERY_CHANGE_TIME)
                    .screenDetails(CHANGE_TIME).actionOpen().eventTypeClick()
            SET_DELIVERY_CHANGE_ADDRESS -> Builder(analyticsName)
                    .eventName(EventName.SET_DELIVERY_CHANGE_ADDRESS)
                    .screenDetails(CHANGE_ADDRESS).actionOpen().eventTypeClick()
            // On the change-address screen, confirm submits data while cancel is logged as an open
            // click.
            SET_DELIVERY_CHANGE_ADDRESS_CONFIRM -> Builder(analyticsName)
                    .eventName(EventName.SET_DELIVERY_CHANGE_ADDRESS_CONFIRM)
                    .screenDetails(CHANGE_ADDRESS).actionSubmitData().eventTypeClick()
            SET_DELIVERY_CHANGE_ADDRESS_CANCEL -> Builder(analyticsName)
                    .eventName(EventName.SET_DELIVERY_CHANGE_ADDRESS_CANCEL)
                    .screenDetails(CHANGE_ADDRESS).actionOpen().eventTypeClick()
            CONTACT_US -> Builder(analyticsName).eventName(EventName.CONTACT_US)
                    .actionOpen().eventTypeClick()
            WRONG_ADDRESS_CONTACT_US -> Builder(analyticsName)
                    .eventName(EventName.WRONG_ADDRESS_CONTACT_US)
                    .actionOpen().eventTypeClick()
        }
        // A single `build()` call produces the FedexEvent for whichever branch matched.
        return builder.build()
    }
}
