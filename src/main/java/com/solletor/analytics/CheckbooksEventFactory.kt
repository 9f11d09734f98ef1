/*
 * Turns a checkbooks analytics name into a ready event by choosing, per name, what to set on a
 * CheckbooksEvent.Builder: event name, origin screen details, action and event type. Screen-view
 * names pair actionView with eventTypeImpression, while user-action names pair actionOpen or
 * actionSubmitData with eventTypeClick. Several names share one branch, and one group sets nothing
 * beyond the analytics name. The optional details string reaches the event only for the
 * item-chosen case.
 */
package com.solletor.analytics

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object CheckbooksEventFactory {

    /**
     * JvmStatic plus JvmOverloads give Java callers static create(name) and create(name, details)
     * without going through the object instance.
     */
    @JvmStatic
    @JvmOverloads
    fun create(
        analyticsName: CheckbooksEvent.AnalyticsName,
        additionalDetails: String? = null
    ): BaseEvent {

        // This when is an expression over an enum with no else branch, so adding an AnalyticsName
        // constant without a branch here stops compilation instead of silently producing an empty
        // event.
        return when (analyticsName) {

            // screen view

            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_VIEW -> {
                CheckbooksEvent.Builder(analyticsName)
                    .eventName(CheckbooksEvent.EventName.ACTIVATE_CHECKBOOK)
                    .screenDetails(CheckbooksEvent.OriginScreenNameDetails.ACTIVATION)
                    .actionView()
                    .eventTypeImpression()
                    .build()
            }

            // Same action and type as the activate view, but both event name and screen details
            // mark the case where nothing is left to activate.
            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_NONE_VIEW -> {
                CheckbooksEvent.Builder(analyticsName)
                    .eventName(CheckbooksEvent.EventName.NO_CHECKBOOKS_TO_ACTIVATE)
                    .screenDetails(CheckbooksEvent.OriginScreenNameDetails.NO_CHECKBOOKS_TO_ACTIVATE)
                    .actionView()
                    .eventTypeImpression()
                    .build()
            }

            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_SUCCESS_VIEW -> {
                CheckbooksEvent.Builder(analyticsName)
                    .eventName(CheckbooksEvent.EventName.CHECKBOOKS_ACTIVATION_CONFIRMED)
                    .screenDetails(CheckbooksEvent.OriginScreenNameDetails.ACTIVATION_CONFIRMATION)
                    .actionView()
                    .eventTypeImpression()
                    .build()
            }

            // Shares EventName ORDER_CHECKBOOK with the order clicks below, so only screen details
            // (ON_THEIR_WAY) and the action/type pair tell this view apart from them.
            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_ON_THEIR_WAY_VIEW -> {
                CheckbooksEvent.Builder(analyticsName)
                    .eventName(CheckbooksEvent.EventName.ORDER_CHECKBOOK)
                    .screenDetails(CheckbooksEvent.OriginScreenNameDetails.ON_THEIR_WAY)
                    .actionView()
                    .eventTypeImpression()
                    .build()
            }

            // user action

            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_CLICK -> {
                CheckbooksEvent.Builder(analyticsName)
                    .eventName(CheckbooksEvent.EventName.ACTIVATE_CHECKBOOK)
                    .screenDetails(CheckbooksEvent.OriginScreenNameDetails.ACTIVATION)
                    .actionOpen()
                    .eventTypeClick()
                    .build()
            }

            // Both names yield the same event fields, and the analytics name passed to the Builder
            // is the only difference between them, for example ORDER_MORE_CHECKS versus
            // ORDER_FROM_ACTIVATION.
            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_MORE_CHECKS,
            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_FROM_ACTIVATION -> {
                CheckbooksEvent.Builder(analyticsName)
                    .eventName(CheckbooksEvent.EventName.ORDER_CHECKBOOK)
                    .screenDetails(CheckbooksEvent.OriginScreenNameDetails.NO_CHECKBOOKS_TO_ACTIVATE)
                    .actionOpen()
                    .eventTypeClick()
                    .build()
            }

            // The only branch that passes additionalDetails on, including a null from the default,
            // so a caller's details string is dropped for every other name.
            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_ITEM_CHOSEN -> {
                CheckbooksEvent.Builder(analyticsName)
                    .eventName(CheckbooksEvent.EventName.CHECKBOOKS_CHOSEN)
                    .screenDetails(CheckbooksEvent.OriginScreenNameDetails.ACTIVATION)
                    .actionSubmitData()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
                    .build()
            }

            // events carrying only their analytics name

            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_QUANTITY_CLICK,
            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_SET_ADDRESS_CLICK,
            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_SUCCESS_VIEW,
            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_ERROR_PAGE_VIEW,
            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_ERR_NOT_NOW -> {
                // These events get only what the Builder sets on its own plus the analytics name,
                // and additionalDetails is ignored here.
                CheckbooksEvent.Builder(analyticsName)
                    .build()
            }
        }
    }
}
