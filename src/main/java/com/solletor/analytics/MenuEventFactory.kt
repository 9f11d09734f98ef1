/*
 * Maps each menu analytics name to a built menu event, with one branch per name in a when that has
 * no else.
 */
package com.solletor.analytics

object MenuEventFactory {

    @JvmStatic
    fun create(analyticsName: MenuEvent.AnalyticsName): BaseEvent {
        return when (analyticsName) {
            // Most names map by dropping the MENU_ prefix. MENU_OPEN keeps its full name, giving
            // the event name menu_open.
            MenuEvent.AnalyticsName.MENU_OPEN -> MenuEvent.Builder(analyticsName)
                    .eventName(MenuEvent.EventName.MENU_OPEN)
                    .actionOpen()
                    .eventTypeClick()
                    .build()

            MenuEvent.AnalyticsName.MENU_CURRENT_ACCOUNT -> MenuEvent.Builder(analyticsName)
                    .eventName(MenuEvent.EventName.CURRENT_ACCOUNT)
                    .actionOpen()
                    .eventTypeClick()
                    .build()

            MenuEvent.AnalyticsName.MENU_CREDIT_CARD -> MenuEvent.Builder(analyticsName)
                    .eventName(MenuEvent.EventName.CREDIT_CARD)
                    .actionOpen()
                    .eventTypeClick()
                    .build()

            MenuEvent.AnalyticsName.MENU_PROFILE -> MenuEvent.Builder(analyticsName)
                    .eventName(MenuEvent.EventName.PROFILE)
                    .actionOpen()
                    .eventTypeClick()
                    .build()

            MenuEvent.AnalyticsName.MENU_CONTACT_US -> MenuEvent.Builder(analyticsName)
                    .eventName(MenuEvent.EventName.CONTACT_US)
                    .actionOpen()
                    .eventTypeClick()
                    .build()

            MenuEvent.AnalyticsName.MENU_SETTINGS -> MenuEvent.Builder(analyticsName)
                    .eventName(MenuEvent.EventName.SETTINGS)
                    .actionOpen()
                    .eventTypeClick()
                    .build()

            // This is the one naming exception: MENU_ABOUT maps to ABOUT_US, so the logged event
            // name is about_us, not about.
            MenuEvent.AnalyticsName.MENU_ABOUT -> MenuEvent.Builder(analyticsName)
                    .eventName(MenuEvent.EventName.ABOUT_US)
                    .actionOpen()
                    .eventTypeClick()
                    .build()

            // Log out goes through the same open-and-click chain as the navigation entries. No
            // branch sets screen details, so originScreenNameDetails carries whatever the Builder
            // holds.
            MenuEvent.AnalyticsName.MENU_LOG_OUT -> MenuEvent.Builder(analyticsName)
                    .eventName(MenuEvent.EventName.LOG_OUT)
                    .actionOpen()
                    .eventTypeClick()
                    .build()

            MenuEvent.AnalyticsName.MENU_PEPPER_PAY -> MenuEvent.Builder(analyticsName)
                    .eventName(MenuEvent.EventName.PEPPER_PAY)
                    .actionOpen()
                    .eventTypeClick()
                    .build()

            MenuEvent.AnalyticsName.MENU_NEW_SAVING -> MenuEvent.Builder(analyticsName)
                    .eventName(MenuEvent.EventName.NEW_SAVING)
                    .actionOpen()
                    .eventTypeClick()
                    .build()

            MenuEvent.AnalyticsName.MENU_EXISTING_SAVING -> MenuEvent.Builder(analyticsName)
                    .eventName(MenuEvent.EventName.EXISTING_SAVING)
                    .actionOpen()
                    .eventTypeClick()
                    .build()
        }
    }
}
