/*
 * Builds tab-bar click events. The builder sets the origin screen and derives the event name by
 * lowercasing the analytics name, so TAB_HOME_CLICK gives "tab_home_click". The event's init
 * copies those builder fields.
 */
package com.solletor.analytics

class TabsEvent private constructor(builder: Builder) : BaseEvent(builder) {

    enum class AnalyticsName {
        TAB_HOME_CLICK,
        TAB_OPERATIONS_CLICK,
        TAB_CA_CLICK,
        TAB_CC_CLICK,
        TAB_PROFILE_CLICK
    }

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }


    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            // All tab events use the KYC origin screen, whichever tab was clicked.
            originScreenName = BaseEvent.OriginScreenName.KYC.toString()
            eventName = analyticsName.toString().toLowerCase()
        }

        override fun build(): TabsEvent {
            return TabsEvent(this)
        }
    }
}
