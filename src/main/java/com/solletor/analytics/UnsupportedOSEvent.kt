/*
 * Builds the upgrade popup's view and click events. The builder fixes the origin screen to FEED
 * and lowercases the analytics name into the event name, so POPUP_UPGRADE_VIEW gives
 * "popup_upgrade_view".
 */
package com.solletor.analytics

class UnsupportedOSEvent private constructor(builder: Builder) : BaseEvent(builder) {

    /**
     * Copies the builder's origin fields onto the event.
     */
    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    enum class AnalyticsName {
        POPUP_UPGRADE_VIEW,
        POPUP_UPGRADE_CLICK
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            originScreenName = BaseEvent.OriginScreenName.FEED.toString()
            eventName = analyticsName.toString().toLowerCase()
        }

        override fun build(): UnsupportedOSEvent {
            return UnsupportedOSEvent(this)
        }
    }
}
