/*
 * Builds popup marketing events whose event name comes from the analytics name itself.
 */
package com.solletor.analytics

class MarketingPopupEvent private constructor(builder: Builder) : BaseEvent(builder) {

    enum class AnalyticsName {
        POPUP_MARKETING_CONTENT_APPROVEL_VIEW,
        POPUP_MARKETING_CONTENT_APPROVEL_FAILURE,
        POPUP_MARKETING_CONTENT_DECLINE,
        POPUP_MARKETING_CONTENT_DECLINE_FAILURE,
        POPUP_MARKETING_CONTENT_CLOSE
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            // For example, POPUP_MARKETING_CONTENT_CLOSE becomes the event name
            // popup_marketing_content_close.
            eventName = analyticsName.toString().toLowerCase()
        }
        override fun build() = MarketingPopupEvent(this)
    }
}
