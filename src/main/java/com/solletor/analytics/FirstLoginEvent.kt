/*
 * Defines the first-login event, whose Builder fixes the origin screen to FIRST_LOGIN and accepts
 * typed event names and screen details. Both are stored as lowercase strings, while the analytics
 * name handed to the base builder keeps the uppercase enum name.
 */
package com.solletor.analytics

class FirstLoginEvent private constructor(builder: Builder) : BaseEvent(builder) {
    enum class AnalyticsName {
        FIRST_LOGIN_VIEW,
        PASSWORD_SET,
        FINGERPRINT_SET,
        PATTERN_SET
    }

    enum class EventName {
        FIRST_LOGIN,
        PASSWORD_SET,
        FINGERPRINT_SET,
        PATTERN_SET;

        /**
         * Lowercases the constant name, so PASSWORD_SET becomes "password_set". The Builder's
         * eventName() gets its string through this toString().
         */
        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    enum class OriginScreenNameDetails {
        FIRST_LOGIN,
        PASSWORD_SET,
        FINGERPRINT_SET,
        PATTERN_SET;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Copies the origin fields out of the builder at construction, so changing the builder after
     * build() does not alter these fields on this event.
     */
    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            originScreenName = OriginScreenName.FIRST_LOGIN.toString()
        }

        internal fun eventName(eventName: EventName) = apply { this.eventName = eventName.toString() }

        internal fun screenDetails(originScreenNameDetails: OriginScreenNameDetails) = apply { this.originScreenNameDetails = originScreenNameDetails.toString() }

        override fun build(): FirstLoginEvent = FirstLoginEvent(this)
    }
}
