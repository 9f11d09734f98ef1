/*
 * Turns a push settings analytics name into a built event. It adds the event name, action and type
 * only for the screen-reached and preference-changed cases.
 */
package com.solletor.analytics

import com.solletor.analytics.PushSettingsEvent.AnalyticsName.*

object PushSettingsEventFactory {

    @JvmStatic
    @JvmOverloads
    fun create(
        analyticsName: PushSettingsEvent.AnalyticsName,
        additionalDetailsMap: Map<String, String>? = null): BaseEvent {
        val builder = when (analyticsName) {

            PUSH_PREF_SCREEN_REACHED -> PushSettingsEvent.Builder(analyticsName)
                .eventName(PushSettingsEvent.EventName.PUSH_PREF_SCREEN_REACHED)
                .actionView()
                .eventTypeImpression()

            // This is the only branch that attaches additionalDetailsMap, so a map passed with any
            // other name is not recorded.
            PUSH_PREF_CHANGED -> PushSettingsEvent.Builder(analyticsName)
                .eventName(PushSettingsEvent.EventName.PUSH_PREF_CHANGED)
                .actionEditData()
                .eventTypeEdit()
                .setAdditionalDetailsMap(additionalDetailsMap)

            // These three names get only what the Builder init sets, with no event name, action or
            // type applied.
            NOTIFIC_STG_WHAT_MEANS_USR_CLICK,
            NOTIFIC_ALLOW_MRKTING_POPUP_YES_TURN_OFF,
            NOTIFIC_ALLOW_MRKTING_POPUP_NO_KEEP_ON -> PushSettingsEvent.Builder(analyticsName)
        }

        return builder.build()
    }
}
