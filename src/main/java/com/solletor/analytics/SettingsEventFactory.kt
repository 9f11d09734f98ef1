/*
 * Turns a settings analytics name into a fully built event, choosing the event name and action for
 * each case. The when has no else branch, so as an expression it must cover every AnalyticsName
 * value, and adding a value requires a new branch. Every branch marks the event as a click.
 */
package com.solletor.analytics

object SettingsEventFactory {

    /**
     * JvmOverloads gives Java callers an overload that leaves additionalDetails null.
     */
    @JvmOverloads
    @JvmStatic
    fun create(analyticsName: SettingsEvent.AnalyticsName, additionalDetails: String? = null): BaseEvent = when (analyticsName) {
        SettingsEvent.AnalyticsName.SETTINGS_PATTERN_TOGGLE -> SettingsEvent.Builder(analyticsName)
                .eventName(SettingsEvent.EventName.PATTERN_SETTINGS)
                .actionSubmitData()
                .eventTypeClick()
                .setAdditionalDetails(additionalDetails)
                .build()
        SettingsEvent.AnalyticsName.SETTINGS_FINGERPRINT_TOGGLE -> SettingsEvent.Builder(analyticsName)
                .eventName(SettingsEvent.EventName.FINGERPRINT_SETTINGS)
                .actionSubmitData()
                .eventTypeClick()
                .setAdditionalDetails(additionalDetails)
                .build()
        // Unlike both toggles, this branch and the next ignore additionalDetails even when one is
        // passed.
        SettingsEvent.AnalyticsName.SETTINGS_PASSWORD_CHANGE -> SettingsEvent.Builder(analyticsName)
                .eventName(SettingsEvent.EventName.CHANGE_PASSWORD)
                .actionSubmitData()
                .eventTypeClick()
                .build()
        // Only this branch uses actionOpen instead of actionSubmitData.
        SettingsEvent.AnalyticsName.SETTINGS_ID_QUESTIONS -> SettingsEvent.Builder(analyticsName)
                .eventName(SettingsEvent.EventName.IDENTIFICATION_QUESTION)
                .actionOpen()
                .eventTypeClick()
                .build()
    }
}
