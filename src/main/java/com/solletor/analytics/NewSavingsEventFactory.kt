/*
 * Turns each savings-flow analytics name into a finished BaseEvent by looking up a fixed set of
 * fields for it: the matching event name, the origin screen, an action and an event type. Both
 * create overloads hold the same table, with one entry per AnalyticsName value, and differ only in
 * how extra detail is attached. The first passes a nullable String to every builder. The second
 * passes a nullable map only for the term button click and the date entry. Each call starts a
 * fresh NewSavingsEvent.Builder from the given name, configures it in one chain and calls build
 * once; the factory itself holds no fields.
 */
package com.solletor.analytics

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * A Kotlin object with no fields, so each result depends only on the arguments and on the builder.
 */
object NewSavingsEventFactory {
    /**
     * JvmStatic lets Java call NewSavingsEventFactory.create without going through INSTANCE.
     * JvmOverloads adds a one-argument Java form that passes null for additionalDetails.
     */
    @JvmStatic
    @JvmOverloads
    fun create(analyticsName: NewSavingsEvent.AnalyticsName, additionalDetails: String? = null): BaseEvent {
        // The when has no else branch, so as an expression it must name every AnalyticsName value.
        // Adding a value fails to compile until a branch is added here and in the map overload.
        // Every branch yields the configured builder, and build runs once on whichever branch is
        // chosen.
        return when (analyticsName) {
            // Only the flow's entry point reports MENU as its origin. For example,
            // SAVINGS_NEW_SAVING_START gives event name SAVINGS_NEW_SAVING_START, screen MENU,
            // action open and type click, plus whatever details were passed.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_START ->
                NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_START)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.MENU)
                    .actionOpen()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // Naming the saving is one of two submit-data actions in this table, the other being
            // SAVINGS_NEW_SAVING_DATE; both are clicks.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_NAME ->
                NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_NAME)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.SAVING)
                    .actionSubmitData()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // The NEW_SAVING screen is the origin for this value and the four after it.
            NewSavingsEvent.AnalyticsName.SAVINGS_TERM_BUTTON_CLICK ->
                NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_TERM_BUTTON_CLICK)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING)
                    .actionOpen()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // Differs from the term button entry only in using submit-data instead of open.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_DATE ->
                NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_DATE)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING)
                    .actionSubmitData()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_TERMS ->
                NewSavingsEvent.Builder(analyticsName)
                        .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_TERMS)
                        .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING)
                        .actionOpen()
                        .eventTypeClick()
                        .setAdditionalDetails(additionalDetails)
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_CONTINUE ->
                NewSavingsEvent.Builder(analyticsName)
                        .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_CONTINUE)
                        .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING)
                        .actionOpen()
                        .eventTypeClick()
                        .setAdditionalDetails(additionalDetails)
            // The first of three impression events. Every impression in this table pairs with the
            // view action rather than open; the other two are SAVINGS_NEW_SAVING_APPROVAL and
            // SAVINGS_CA_OVERDRAWN_VIEW.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_SUMMARY ->
                NewSavingsEvent.Builder(analyticsName)
                        .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_SUMMARY)
                        .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING)
                        .actionView()
                        .eventTypeImpression()
                        .setAdditionalDetails(additionalDetails)
            // From here to the end, every branch uses NEW_SAVING_SUMMARY as the origin screen,
            // including the three CA_OVERDRAWN values.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_COMPLETE ->
                NewSavingsEvent.Builder(analyticsName)
                        .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_COMPLETE)
                        .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                        .actionOpen()
                        .eventTypeClick()
                        .setAdditionalDetails(additionalDetails)
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_APPROVAL ->
                NewSavingsEvent.Builder(analyticsName)
                        .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_APPROVAL)
                        .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                        .actionView()
                        .eventTypeImpression()
                        .setAdditionalDetails(additionalDetails)
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_SUMMARY_TERMS ->
                NewSavingsEvent.Builder(analyticsName)
                        .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_SUMMARY_TERMS)
                        .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                        .actionOpen()
                        .eventTypeClick()
                        .setAdditionalDetails(additionalDetails)
            // An impression followed by two click entries, continue and cancel, which share its
            // screen but use open instead of view.
            NewSavingsEvent.AnalyticsName.SAVINGS_CA_OVERDRAWN_VIEW ->
                NewSavingsEvent.Builder(analyticsName)
                        .eventName(NewSavingsEvent.EventName.SAVINGS_CA_OVERDRAWN_VIEW)
                        .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                        .actionView()
                        .eventTypeImpression()
                        .setAdditionalDetails(additionalDetails)
            NewSavingsEvent.AnalyticsName.SAVINGS_CA_OVERDRAWN_CONTINUE ->
                NewSavingsEvent.Builder(analyticsName)
                        .eventName(NewSavingsEvent.EventName.SAVINGS_CA_OVERDRAWN_CONTINUE)
                        .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                        .actionOpen()
                        .eventTypeClick()
                        .setAdditionalDetails(additionalDetails)
            NewSavingsEvent.AnalyticsName.SAVINGS_CA_OVERDRAWN_CANCEL ->
                NewSavingsEvent.Builder(analyticsName)
                        .eventName(NewSavingsEvent.EventName.SAVINGS_CA_OVERDRAWN_CANCEL)
                        .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                        .actionOpen()
                        .eventTypeClick()
                        .setAdditionalDetails(additionalDetails)
        }.build()
    }

    /**
     * Map variant of create, with the same name-to-fields table. It has no JvmOverloads, so Java
     * sees only the two-argument form, and the null default applies to Kotlin callers only.
     */
    @JvmStatic
    fun create(analyticsName: NewSavingsEvent.AnalyticsName, additionalDetailsMap: Map<String, String>? = null): BaseEvent {
        // The map reaches the builder only for SAVINGS_TERM_BUTTON_CLICK and
        // SAVINGS_NEW_SAVING_DATE. Every other value builds without it, whatever map is passed, so
        // those events carry no extra detail through this overload.
        return when (analyticsName) {
            // Screen, action and type match the String table's START entry. Changing one table for
            // a value needs the same change in the other, or the two paths report different fields
            // for the same name.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_START -> NewSavingsEvent.Builder(analyticsName)
                .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_START)
                .screenDetails(NewSavingsEvent.OriginScreenNameDetails.MENU)
                .actionOpen()
                .eventTypeClick()
            // Same fields as the String table's name entry; the map is not read here.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_NAME -> NewSavingsEvent.Builder(analyticsName)
                .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_NAME)
                .screenDetails(NewSavingsEvent.OriginScreenNameDetails.SAVING)
                .actionSubmitData()
                .eventTypeClick()
            // The first of the two branches that forward additionalDetailsMap. A null map is
            // handed to setAdditionalDetailsMap as it is.
            NewSavingsEvent.AnalyticsName.SAVINGS_TERM_BUTTON_CLICK -> NewSavingsEvent.Builder(analyticsName)
                .eventName(NewSavingsEvent.EventName.SAVINGS_TERM_BUTTON_CLICK)
                .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING)
                .actionOpen()
                .eventTypeClick()
                .setAdditionalDetailsMap(additionalDetailsMap)
            // The date entry also forwards the map, with submit-data and click as in the String
            // table.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_DATE -> NewSavingsEvent.Builder(analyticsName)
                .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_DATE)
                .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING)
                .actionSubmitData()
                .eventTypeClick()
                .setAdditionalDetailsMap(additionalDetailsMap)
            // From this branch to the end, the map argument is not read, and each chain ends at
            // the event type.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_TERMS -> NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_TERMS)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING)
                    .actionOpen()
                    .eventTypeClick()
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_CONTINUE -> NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_CONTINUE)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING)
                    .actionOpen()
                    .eventTypeClick()
            // An impression with view, matching the String table's summary entry.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_SUMMARY -> NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_SUMMARY)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING)
                    .actionView()
                    .eventTypeImpression()
            // Clicks on the summary screen start here and reuse the String table's fields.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_COMPLETE -> NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_COMPLETE)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                    .actionOpen()
                    .eventTypeClick()
            // An impression with view, as in the String table.
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_APPROVAL -> NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_APPROVAL)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                    .actionView()
                    .eventTypeImpression()
            NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_SUMMARY_TERMS -> NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_SUMMARY_TERMS)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                    .actionOpen()
                    .eventTypeClick()
            // An impression with view; the continue and cancel branches after it are clicks with
            // open.
            NewSavingsEvent.AnalyticsName.SAVINGS_CA_OVERDRAWN_VIEW -> NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_CA_OVERDRAWN_VIEW)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                    .actionView()
                    .eventTypeImpression()
            NewSavingsEvent.AnalyticsName.SAVINGS_CA_OVERDRAWN_CONTINUE -> NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_CA_OVERDRAWN_CONTINUE)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                    .actionOpen()
                    .eventTypeClick()
            // The last value; here too the map is dropped, and build runs on this chain after the
            // when.
            NewSavingsEvent.AnalyticsName.SAVINGS_CA_OVERDRAWN_CANCEL -> NewSavingsEvent.Builder(analyticsName)
                    .eventName(NewSavingsEvent.EventName.SAVINGS_CA_OVERDRAWN_CANCEL)
                    .screenDetails(NewSavingsEvent.OriginScreenNameDetails.NEW_SAVING_SUMMARY)
                    .actionOpen()
                    .eventTypeClick()
        }.build()
    }
}
