/*
 * Maps each current-account AnalyticsName to a configured event. Each constant has its own branch
 * that sets the event name, screen details, action and event type on a
 * CurrentAccountEvent.Builder. A single build() call at the end turns the chosen builder into the
 * event.
 */
package com.solletor.analytics

import com.solletor.analytics.CurrentAccountEvent.AnalyticsName
import com.solletor.analytics.CurrentAccountEvent.EventName
import com.solletor.analytics.CurrentAccountEvent.OriginScreenNameDetails

object CurrentAccountEventFactory {

    @JvmStatic
    fun create(analyticsName: AnalyticsName): BaseEvent {
        var builder: BaseEvent.Builder
        // The when covers every AnalyticsName constant and has no else branch, so adding a
        // constant stops compilation until a branch for it is added here.
        builder = when (analyticsName) {
            // The balance and remaining-credit displays are recorded with actionView and
            // eventTypeImpression. Every branch after these two uses actionOpen and
            // eventTypeClick.
            AnalyticsName.CURRENT_ACCOUNT_BALANCE -> CurrentAccountEvent.Builder(analyticsName)
                    .eventName(EventName.CURRENT_ACCOUNT)
                    .screenDetails(OriginScreenNameDetails.CURRENT_ACCOUNT_BALANCE)
                    .actionView()
                    .eventTypeImpression()
            AnalyticsName.CURRENT_ACCOUNT_REMAINING_CREDIT -> CurrentAccountEvent.Builder(analyticsName)
                    .eventName(EventName.CURRENT_ACCOUNT)
                    .screenDetails(OriginScreenNameDetails.CURRENT_ACCOUNT_REMAINING_CREDIT)
                    .actionView()
                    .eventTypeImpression()
            AnalyticsName.CURRENT_ACCOUNT_TRANSACTION -> CurrentAccountEvent.Builder(analyticsName)
                    .eventName(EventName.CURRENT_ACCOUNT)
                    .screenDetails(OriginScreenNameDetails.TRANSACTION)
                    .actionOpen()
                    .eventTypeClick()
            // ACTIONS_1 and ACTIONS_2 both use EventName.CURRENT_ACCOUNT and are told apart only
            // by screen details. ACTIONS_1 reuses the balance details and ACTIONS_2 the
            // remaining-credit details, matching the two impressions above.
            AnalyticsName.CURRENT_ACCOUNT_ACTIONS_1 -> CurrentAccountEvent.Builder(analyticsName)
                    .eventName(EventName.CURRENT_ACCOUNT)
                    .screenDetails(OriginScreenNameDetails.CURRENT_ACCOUNT_BALANCE)
                    .actionOpen()
                    .eventTypeClick()
            AnalyticsName.CURRENT_ACCOUNT_ACTIONS_2 -> CurrentAccountEvent.Builder(analyticsName)
                    .eventName(EventName.CURRENT_ACCOUNT)
                    .screenDetails(OriginScreenNameDetails.CURRENT_ACCOUNT_REMAINING_CREDIT)
                    .actionOpen()
                    .eventTypeClick()
            // From here on, each menu entry has its own EventName and all of them share
            // OriginScreenNameDetails.MENU. For example, CURRENT_ACCOUNT_CANCEL_CHECK is sent with
            // event name check_cancellation and details menu.
            AnalyticsName.CURRENT_ACCOUNT_PEPPER_PAY -> CurrentAccountEvent.Builder(analyticsName)
                    .eventName(EventName.PEPPER_PAY)
                    .screenDetails(OriginScreenNameDetails.MENU)
                    .actionOpen()
                    .eventTypeClick()
            AnalyticsName.CURRENT_ACCOUNT_DEPOSIT_CHECK -> CurrentAccountEvent.Builder(analyticsName)
                    .eventName(EventName.DEPOSIT_CHECK)
                    .screenDetails(OriginScreenNameDetails.MENU)
                    .actionOpen()
                    .eventTypeClick()
            AnalyticsName.CURRENT_ACCOUNT_CHANGE_CREDIT_LINE -> CurrentAccountEvent.Builder(analyticsName)
                    .eventName(EventName.CHANGE_CREDIT_LINE)
                    .screenDetails(OriginScreenNameDetails.MENU)
                    .actionOpen()
                    .eventTypeClick()
            AnalyticsName.CURRENT_ACCOUNT_ORDER_CHECKBOOK -> CurrentAccountEvent.Builder(analyticsName)
                    .eventName(EventName.ORDER_CHECKBOOK)
                    .screenDetails(OriginScreenNameDetails.MENU)
                    .actionOpen()
                    .eventTypeClick()
            AnalyticsName.CURRENT_ACCOUNT_ACTIVATE_CHECKBOOK -> CurrentAccountEvent.Builder(analyticsName)
                    .eventName(EventName.ACTIVATE_CHECKBOOK)
                    .screenDetails(OriginScreenNameDetails.MENU)
                    .actionOpen()
                    .eventTypeClick()
            AnalyticsName.CURRENT_ACCOUNT_CANCEL_CHECK -> CurrentAccountEvent.Builder(analyticsName)
                    .eventName(EventName.CHECK_CANCELLATION)
                    .screenDetails(OriginScreenNameDetails.MENU)
                    .actionOpen()
                    .eventTypeClick()
        }
        // The builder is built once after the when, so each branch only has to configure it.
        return builder.build()
    }
}
