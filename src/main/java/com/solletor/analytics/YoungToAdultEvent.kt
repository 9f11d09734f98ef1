/*
 * Builds view and click events for the welcome-at-18 screen. The builder fixes the origin screen
 * to YOUNG_TO_ADULT and lowercases the analytics name, so WELCOME18_CLICK gives "welcome18_click".
 */
package com.solletor.analytics

class YoungToAdultEvent private constructor(builder: Builder) : BaseEvent(builder) {

    enum class AnalyticsName {
        WELCOME18_VIEW,
        WELCOME18_CLICK
    }

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            originScreenName = BaseEvent.OriginScreenName.YOUNG_TO_ADULT.toString()
            eventName = analyticsName.toString().toLowerCase()
        }

        override fun build(): YoungToAdultEvent {
            return YoungToAdultEvent(this)
        }
    }
}
