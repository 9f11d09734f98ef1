/*
 * Defines the security questions analytics event. Its Builder tags the origin screen as FEED and
 * lowercases the analytics name into the event name, so SECURITY_QUESTIONS_VIEW becomes
 * "security_questions_view". The event copies both origin fields from the builder.
 */
package com.solletor.analytics

class SecurityQuestionsEvent private constructor(builder: SecurityQuestionsEvent.Builder) : BaseEvent(builder) {

    enum class AnalyticsName {
        SECURITY_QUESTIONS_CONFIRM_CLICK,
        SECURITY_QUESTIONS_NOT_NOW_CLICK,
        SECURITY_QUESTIONS_VIEW
    }

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            originScreenName = OriginScreenName.FEED.toString()
            eventName = analyticsName.toString().toLowerCase()
        }

        override fun build(): SecurityQuestionsEvent = SecurityQuestionsEvent(this)
    }
}
