/*
 * Builds analytics events for the privacy popup, always tagged with the KYC origin screen. The
 * event name is the lower-cased constant, so PRIVACY_POPUP_VIEW becomes privacy_popup_view.
 */
package com.solletor.analytics

class PrivacyEvent private constructor(builder: Builder) : BaseEvent(builder) {

    init {
        this.originScreenName = builder.originScreenName
        this.originScreenNameDetails = builder.originScreenNameDetails
    }

    enum class AnalyticsName {
        PRIVACY_POPUP_VIEW, PRIVACY_POPUP_ALL_TERMS_CLICK, PRIVACY_POPUP_SKIP_CLICK
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            originScreenName = BaseEvent.OriginScreenName.KYC.toString()
            eventName = analyticsName.toString().toLowerCase()
        }

        override fun build() = PrivacyEvent(this)
    }
}
