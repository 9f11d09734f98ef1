/*
 * Defines the push notification settings analytics event, whose builder fixes the origin screen to
 * PUSH_SETTINGS; on build, the event copies the builder's origin fields.
 */
package com.solletor.analytics

class PushSettingsEvent private constructor(builder: Builder) : BaseEvent(builder) {

    init {
        this.originScreenName = builder.originScreenName
        this.originScreenNameDetails = builder.originScreenNameDetails
    }

    enum class AnalyticsName {
        PUSH_PREF_SCREEN_REACHED,
        PUSH_PREF_CHANGED,
        NOTIFIC_STG_WHAT_MEANS_USR_CLICK,
        NOTIFIC_ALLOW_MRKTING_POPUP_YES_TURN_OFF,
        NOTIFIC_ALLOW_MRKTING_POPUP_NO_KEEP_ON
    }

    /**
     * Covers only the two names that PushSettingsEventFactory configures; the three notification
     * settings AnalyticsName constants have no counterpart here.
     */
    enum class EventName {
        PUSH_PREF_SCREEN_REACHED,
        PUSH_PREF_CHANGED;

        override fun toString() = super.toString().toLowerCase()
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            originScreenName = BaseEvent.OriginScreenName.PUSH_SETTINGS.toString()
        }

        fun eventName(eventName: EventName) = this.apply { this.eventName = eventName.toString() }

        override fun build() = PushSettingsEvent(this)
    }
}
