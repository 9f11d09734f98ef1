/*
 * Turns each existing-savings analytics name into a finished ExistingSavingsEvent: one builder
 * branch per name sets the event name, optional screen details, an action and an event type, and
 * then the builder is built. The `when` is an expression over the enum, so it must cover every
 * AnalyticsName constant, and a new constant without a branch fails to compile. Every branch
 * passes `additionalDetails` through unchanged, so a null stays null.
 */
package com.solletor.analytics

import com.solletor.analytics.ExistingSavingsEvent.AnalyticsName
import com.solletor.analytics.ExistingSavingsEvent.AnalyticsName.*
import com.solletor.analytics.ExistingSavingsEvent.EventName
import com.solletor.analytics.ExistingSavingsEvent.OriginScreenNameDetails.*

object ExistingSavingsEventFactory {
    // `@JvmOverloads` also generates a Java overload that takes only the analytics name and
    // defaults `additionalDetails` to null; `@JvmStatic` lets Java call `create` without
    // `INSTANCE`.
    @JvmOverloads
    @JvmStatic
    fun create(analyticsName: AnalyticsName, additionalDetails: String? = null): BaseEvent {
        val builder = when (analyticsName) {
            // The two opening branches call no `screenDetails`, so screen details keep whatever
            // value ExistingSavingsEvent.Builder starts with.
            SAVINGS_SAVING_OPEN -> ExistingSavingsEvent.Builder(analyticsName)
                    .eventName(EventName.SAVINGS_SAVING_OPEN).actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // This is the only branch that records an impression rather than a click, for the page
            // being shown rather than tapped.
            SAVINGS_SAVING_PAGE -> ExistingSavingsEvent.Builder(analyticsName)
                    .eventName(EventName.SAVINGS_SAVING_PAGE).actionOpen().eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            SAVINGS_SAVING_TERMS -> ExistingSavingsEvent.Builder(analyticsName)
                    .eventName(EventName.SAVINGS_SAVING_TERMS).screenDetails(SAVING_PAGE)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            SAVINGS_TRANSACTIONS_OPEN -> ExistingSavingsEvent.Builder(analyticsName)
                    .eventName(EventName.SAVINGS_TRANSACTIONS_OPEN).screenDetails(SAVING_PAGE)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            SAVINGS_EDIT_SAVING -> ExistingSavingsEvent.Builder(analyticsName)
                    .eventName(EventName.SAVINGS_EDIT_SAVING).screenDetails(SAVING_PAGE)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // The two data-entry steps (edit date and draw amount) use `actionSubmitData`, while
            // their `_COMPLETE` follow-ups on the same screens use `actionOpen`.
            SAVINGS_EDIT_DATE -> ExistingSavingsEvent.Builder(analyticsName)
                    .eventName(EventName.SAVINGS_EDIT_DATE).screenDetails(SAVING_EDIT)
                    .actionSubmitData().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            SAVINGS_EDIT_SAVING_COMPLETE -> ExistingSavingsEvent.Builder(analyticsName)
                    .eventName(EventName.SAVINGS_EDIT_SAVING_COMPLETE).screenDetails(SAVING_EDIT)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            SAVINGS_DRAW_FUNDS -> ExistingSavingsEvent.Builder(analyticsName)
                    .eventName(EventName.SAVINGS_DRAW_FUNDS).screenDetails(SAVING_PAGE)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            SAVINGS_DRAW_FUNDS_AMOUNT -> ExistingSavingsEvent.Builder(analyticsName)
                    .eventName(EventName.SAVINGS_DRAW_FUNDS_AMOUNT).screenDetails(DRAW_AMOUNT)
                    .actionSubmitData().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            SAVINGS_DRAW_FUNDS_COMPLETE -> ExistingSavingsEvent.Builder(analyticsName)
                    .eventName(EventName.SAVINGS_DRAW_FUNDS_COMPLETE).screenDetails(DRAW_AMOUNT)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            SAVINGS_GO_TO_OTHER_SAVING -> ExistingSavingsEvent.Builder(analyticsName)
                    .eventName(EventName.SAVINGS_GO_TO_OTHER_SAVING).screenDetails(SAVING_PAGE)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
        }
        // Every branch yields the same builder type, so a single `build()` call finishes the event
        // here.
        return builder.build()
    }
}
