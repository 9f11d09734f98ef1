/*
 * Creates events whose event name is the analytics name lowercased, so CLICK_NOTIFICATION gives
 * "click_notification". The Builder assigns no origin screen, so the event copies whatever value
 * the base builder holds.
 */
package com.solletor.analytics

class GeneralEvent private constructor(builder: Builder) : BaseEvent(builder) {
    enum class AnalyticsName {
        CLICK_NOTIFICATION,
        ERROR_SCREEN_VIEW
    }

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            eventName = analyticsName.toString().toLowerCase()
        }

        override fun build(): GeneralEvent = GeneralEvent(this)
    }
}
