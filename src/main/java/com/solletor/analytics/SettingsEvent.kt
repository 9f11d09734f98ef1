/*
 * Defines the settings analytics event. Unlike its siblings, the Builder sets only the origin
 * screen, SETTINGS, and takes the event name from a separate EventName value passed to
 * eventName().
 */
package com.solletor.analytics

class SettingsEvent private constructor(builder: SettingsEvent.Builder) : BaseEvent(builder) {

    enum class AnalyticsName {
        SETTINGS_PATTERN_TOGGLE,
        SETTINGS_FINGERPRINT_TOGGLE,
        SETTINGS_PASSWORD_CHANGE,
        SETTINGS_ID_QUESTIONS
    }

    enum class EventName {
        PATTERN_SETTINGS, FINGERPRINT_SETTINGS, CHANGE_PASSWORD, IDENTIFICATION_QUESTION;

        override fun toString(): String {
            // Lowercases the constant, so IDENTIFICATION_QUESTION becomes
            // "identification_question".
            return super.toString().toLowerCase()
        }
    }

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            originScreenName = OriginScreenName.SETTINGS.toString()
        }

        /**
         * Call this before build(), because the builder's init assigns no event name of its own.
         */
        internal fun eventName(eventName: EventName) = apply {
            this.eventName = eventName.toString()
        }

        override fun build() = SettingsEvent(this)
    }


}
