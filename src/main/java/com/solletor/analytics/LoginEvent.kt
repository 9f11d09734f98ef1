/*
 * Builds login-flow analytics events. The Builder takes an AnalyticsName and fixes the origin
 * screen to the login value. Optional calls then set the screen details and event name from their
 * own enums, before build() hands the builder to the private constructor.
 */
package com.solletor.analytics

class LoginEvent private constructor(builder: Builder) : BaseEvent(builder) {

    enum class EventName {
        LOGIN,
        GO_TO_ON_BOARDING,
        PASSWORD_SUBMIT,
        WRONG_PASSWORD,
        FORGOT_PASSWORD,
        FINGERPRINT_SUBMIT,
        FINGERPRINT_FAIL,
        PATTERN_SUBMIT,
        PATTERN_FAIL,
        USE_PASSWORD,
        VERIFICATION_CODE,
        VERIFICATION_CODE_WRONG,
        RESEND_CODE,
        OPEN_APP_FIRST_TIME;

        /**
         * Lowercases the constant name, so eventName(WRONG_PASSWORD) stores wrong_password.
         */
        override fun toString() = super.toString().toLowerCase()
    }

    /**
     * Also lowercased, so LOGIN_FINGERPRINT is stored as login_fingerprint in the screen details.
     */
    enum class OriginScreenNameDetails {
        LOGIN_PASSWORD,
        LOGIN_PATTERN,
        LOGIN_FINGERPRINT,
        WRONG_PASSWORD,
        MOBILE_VERIFICATION_SUBMIT,
        VERIFICATION_CODE_WRONG;

        override fun toString() = super.toString().toLowerCase()
    }

    /**
     * No toString override here, so the superclass builder receives the uppercase constant name,
     * such as LOGIN_PASSWORD_SUBMIT.
     */
    enum class AnalyticsName {
        LOGIN_PASSWORD_REACHED,
        LOGIN_PASSWORD_SUBMIT,
        LOGIN_PASSWORD_COMPLETE,
        LOGIN_PASSWORD_WRONG,
        LOGIN_FINGERPRINT_REACHED,
        LOGIN_FINGERPRINT_SUBMIT,
        LOGIN_FINGERPRINT_COMPLETE,
        LOGIN_FINGERPRINT_USE_PASSWORD,
        LOGIN_FINGERPRINT_FAIL,
        LOGIN_PATTERN_REACHED,
        LOGIN_PATTERN_SUBMIT,
        LOGIN_PATTERN_COMPLETE,
        LOGIN_PATTERN_USE_PASSWORD,
        LOGIN_PATTERN_FAIL,
        LOGIN_FORGOT_PASSWORD,
        LOGIN_STILL_DONT_HAVE_AN_ACCOUNT,
        LOGIN_VERIFICATION_CODE_SUBMIT,
        LOGIN_VERIFICATION_CODE_WRONG,
        LOGIN_VERIFICATION_RESEND,
        OPEN_APP_FIRST_TIME;
    }

    init {
        with(builder) {
            originScreenName = originScreenName
            originScreenNameDetails = originScreenNameDetails
        }
    }

    class Builder(analyticsName: AnalyticsName) :
        BaseEvent.Builder(analyticsName.toString()) {
        /**
         * Unlike the loan and limit-change builders, eventName is not set here; it is set only
         * through eventName().
         */
        init {
            originScreenName = BaseEvent.OriginScreenName.LOGIN.toString()
        }

        /**
         * Internal to the module; returns the same Builder for chaining, and a second call
         * replaces the first value.
         */
        internal fun screenDetails(originScreenNameDetails: OriginScreenNameDetails): LoginEvent.Builder {
            this.originScreenNameDetails = originScreenNameDetails.toString()
            return this
        }

        internal fun eventName(eventName: EventName): LoginEvent.Builder {
            this.eventName = eventName.toString()
            return this
        }

        override fun build() = LoginEvent(this)
    }
}
