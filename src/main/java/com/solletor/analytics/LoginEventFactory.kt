/*
 * Turns a login-flow analytics name into a finished event by picking one fixed builder chain per
 * name in a single when. Each branch starts a LoginEvent.Builder with the same analytics name,
 * then sets an event name, usually a screen detail, one action call and one event-type call, and
 * ends with build. The only other input is an optional details string, and just one branch reads
 * it. The object holds no state, so create can be called in any order.
 */
package com.solletor.analytics

object LoginEventFactory {

    @JvmStatic
    @JvmOverloads
    fun create(analyticsName: LoginEvent.AnalyticsName, additionalDetails: String? = null): BaseEvent = when (analyticsName) {
        // The three REACHED branches differ only in screen detail. For LOGIN_PASSWORD_REACHED the
        // chain is LOGIN, LOGIN_PASSWORD, actionView, eventTypeImpression, the same chain
        // LOGIN_PASSWORD_COMPLETE uses, so only the analytics name given to the Builder tells the
        // two apart.
        LoginEvent.AnalyticsName.LOGIN_PASSWORD_REACHED -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.LOGIN)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_PASSWORD)
                .actionView()
                .eventTypeImpression()
                .build()

        LoginEvent.AnalyticsName.LOGIN_FINGERPRINT_REACHED -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.LOGIN)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_FINGERPRINT)
                .actionView()
                .eventTypeImpression()
                .build()

        LoginEvent.AnalyticsName.LOGIN_PATTERN_REACHED -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.LOGIN)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_PATTERN)
                .actionView()
                .eventTypeImpression()
                .build()

        // The only branch that reads additionalDetails. Every other branch drops it, so passing
        // details with another name has no effect. A null is handed to setAdditionalDetails as it
        // is.
        LoginEvent.AnalyticsName.LOGIN_PASSWORD_WRONG -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.WRONG_PASSWORD)
                .screenDetails(LoginEvent.OriginScreenNameDetails.WRONG_PASSWORD)
                .actionView()
                .eventTypeImpression()
                .setAdditionalDetails(additionalDetails)
                .build()

        // Submit branches for password, fingerprint, pattern and verification code pair
        // actionSubmitData with eventTypeClick. View and failure branches pair actionView with
        // eventTypeImpression.
        LoginEvent.AnalyticsName.LOGIN_PASSWORD_SUBMIT -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.PASSWORD_SUBMIT)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_PASSWORD)
                .actionSubmitData()
                .eventTypeClick()
                .build()

        LoginEvent.AnalyticsName.LOGIN_PASSWORD_COMPLETE -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.LOGIN)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_PASSWORD)
                .actionView()
                .eventTypeImpression()
                .build()

        // Taps that leave the current step pair actionOpen with eventTypeClick. These include this
        // one, the two USE_PASSWORD branches and the resend branch.
        LoginEvent.AnalyticsName.LOGIN_STILL_DONT_HAVE_AN_ACCOUNT -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.GO_TO_ON_BOARDING)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_PASSWORD)
                .actionOpen()
                .eventTypeClick()
                .build()

        // Unlike the password branches, this one makes no screenDetails call, so the event keeps
        // whatever screen detail the Builder already holds.
        LoginEvent.AnalyticsName.LOGIN_FORGOT_PASSWORD -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.FORGOT_PASSWORD)
                .actionOpen()
                .eventTypeClick()
                .build()

        LoginEvent.AnalyticsName.LOGIN_FINGERPRINT_SUBMIT -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.FINGERPRINT_SUBMIT)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_FINGERPRINT)
                .actionSubmitData()
                .eventTypeClick()
                .build()

        LoginEvent.AnalyticsName.LOGIN_FINGERPRINT_COMPLETE -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.LOGIN)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_FINGERPRINT)
                .actionView()
                .eventTypeImpression()
                .build()

        LoginEvent.AnalyticsName.LOGIN_FINGERPRINT_USE_PASSWORD -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.USE_PASSWORD)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_FINGERPRINT)
                .actionOpen()
                .eventTypeClick()
                .build()

        LoginEvent.AnalyticsName.LOGIN_FINGERPRINT_FAIL -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.FINGERPRINT_FAIL)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_FINGERPRINT)
                .actionView()
                .eventTypeImpression()
                .build()

        LoginEvent.AnalyticsName.LOGIN_PATTERN_SUBMIT -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.PATTERN_SUBMIT)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_PATTERN)
                .actionSubmitData()
                .eventTypeClick()
                .build()

        LoginEvent.AnalyticsName.LOGIN_PATTERN_COMPLETE -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.LOGIN)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_PATTERN)
                .actionView()
                .eventTypeImpression()
                .build()

        LoginEvent.AnalyticsName.LOGIN_PATTERN_USE_PASSWORD -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.USE_PASSWORD)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_PATTERN)
                .actionOpen()
                .eventTypeClick()
                .build()

        LoginEvent.AnalyticsName.LOGIN_PATTERN_FAIL -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.PATTERN_FAIL)
                .screenDetails(LoginEvent.OriginScreenNameDetails.LOGIN_PATTERN)
                .actionView()
                .eventTypeImpression()
                .build()

        // The code submit and resend branches both use MOBILE_VERIFICATION_SUBMIT as screen
        // detail. A wrong code gets its own VERIFICATION_CODE_WRONG detail.
        LoginEvent.AnalyticsName.LOGIN_VERIFICATION_CODE_SUBMIT -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.VERIFICATION_CODE)
                .screenDetails(LoginEvent.OriginScreenNameDetails.MOBILE_VERIFICATION_SUBMIT)
                .actionSubmitData()
                .eventTypeClick()
                .build()

        LoginEvent.AnalyticsName.LOGIN_VERIFICATION_CODE_WRONG -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.VERIFICATION_CODE_WRONG)
                .screenDetails(LoginEvent.OriginScreenNameDetails.VERIFICATION_CODE_WRONG)
                .actionView()
                .eventTypeImpression()
                .build()

        LoginEvent.AnalyticsName.LOGIN_VERIFICATION_RESEND -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.RESEND_CODE)
                .screenDetails(LoginEvent.OriginScreenNameDetails.MOBILE_VERIFICATION_SUBMIT)
                .actionOpen()
                .eventTypeClick()
                .build()

        // Like LOGIN_FORGOT_PASSWORD, this branch sets no screen detail. Its event name matches
        // the analytics name rather than a login step.
        LoginEvent.AnalyticsName.OPEN_APP_FIRST_TIME -> LoginEvent.Builder(analyticsName)
                .eventName(LoginEvent.EventName.OPEN_APP_FIRST_TIME)
                .actionOpen()
                .eventTypeClick()
                .build()
    }
}
