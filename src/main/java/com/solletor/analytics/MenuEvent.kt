/*
 * Defines menu events. The Builder fixes the origin screen to MENU, callers add a lower-cased
 * event name, and the built event copies the origin screen fields from the builder.
 */
package com.solletor.analytics

class MenuEvent private constructor(builder: Builder) : BaseEvent(builder) {

    enum class AnalyticsName {
        MENU_OPEN,
        MENU_CURRENT_ACCOUNT,
        MENU_CREDIT_CARD,
        MENU_PROFILE,
        MENU_CONTACT_US,
        MENU_SETTINGS,
        MENU_ABOUT,
        MENU_LOG_OUT,
        MENU_PEPPER_PAY,
        MENU_NEW_SAVING,
        MENU_EXISTING_SAVING
    }

    enum class EventName {
        MENU_OPEN,
        CURRENT_ACCOUNT,
        CREDIT_CARD,
        PROFILE,
        CONTACT_US,
        SETTINGS,
        ABOUT_US,
        LOG_OUT,
        PEPPER_PAY,
        NEW_SAVING,
        EXISTING_SAVING;

        /**
         * Gives the lower-case form used as the event name, so ABOUT_US becomes about_us.
         */
        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            originScreenName = OriginScreenName.MENU.toString()
        }

        fun eventName(eventName: EventName) = apply { this.eventName = eventName.toString() }

        override fun build() = MenuEvent(this)
    }

    /**
     * This runs after BaseEvent's constructor, so the builder values assigned here are the ones
     * the event ends up holding for both fields.
     */
    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }
}
