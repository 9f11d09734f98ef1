/*
 * Maps each FeedEvent.AnalyticsName to a configured FeedEvent.Builder and builds it, so callers
 * pass only a name and, for the two article events, a details string. Every branch starts a
 * builder from the same name and picks a matching EventName. It then sets one of two action/type
 * pairs: actionView with eventTypeImpression, or actionOpen with eventTypeClick.
 */
package com.solletor.analytics

object FeedEventFactory {

    @JvmStatic
    fun create(analyticsName: FeedEvent.AnalyticsName, additionalDetails: String? = null): BaseEvent {

        // The when is an expression over an enum, so it must cover every AnalyticsName, and adding
        // a constant breaks compilation until a branch is added here. Each branch yields an
        // unbuilt builder, and build() runs once on whichever builder was chosen.
        return when (analyticsName) {
            FeedEvent.AnalyticsName.FEED_REACHED -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.FEED)
                    .actionView()
                    .eventTypeImpression()
            }

            // Only this branch and FEED_SHARE_ARTICLE forward additionalDetails. Every other
            // branch drops the argument, so a details string passed with those names is ignored.
            FeedEvent.AnalyticsName.FEED_EXIT_ARTICLE -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.FEED_EXIT_ARTICLE)
                    .actionOpen()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            }

            FeedEvent.AnalyticsName.FEED_SHARE_ARTICLE -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.FEED_SHARE_ARTICLE)
                    .actionOpen()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            }

            // The three card and account click branches map to EventName constants without the
            // FEED_ prefix, for example FEED_CREDIT_CARD_CLICK to CREDIT_CARD, while the analytics
            // name keeps it.
            FeedEvent.AnalyticsName.FEED_ACTIVATE_CARD_CLICK -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.ACTIVATE_CARD)
                    .actionOpen()
                    .eventTypeClick()
            }

            FeedEvent.AnalyticsName.FEED_CURRENT_ACCOUNT_CLICK -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.CURRENT_ACCOUNT)
                    .actionOpen()
                    .eventTypeClick()
            }

            FeedEvent.AnalyticsName.FEED_CREDIT_CARD_CLICK -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.CREDIT_CARD)
                    .actionOpen()
                    .eventTypeClick()
            }

            // Delivery branches split by kind: the *_START, WAS_SET and TOMORROW names are
            // recorded as impressions, while FEED_SET_DELIVERY and FEED_DELIVERY_CHANGE are
            // recorded as clicks.
            FeedEvent.AnalyticsName.FEED_SET_DELIVERY_START -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.FEED_SET_DELIVERY_START)
                    .actionView()
                    .eventTypeImpression()
            }

            FeedEvent.AnalyticsName.FEED_SET_DELIVERY -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.FEED_SET_DELIVERY)
                    .actionOpen()
                    .eventTypeClick()
            }

            FeedEvent.AnalyticsName.SET_DELIVERY_START -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.SET_DELIVERY_START)
                    .actionView()
                    .eventTypeImpression()
            }

            FeedEvent.AnalyticsName.FEED_DELIVERY_WAS_SET -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.FEED_DELIVERY_WAS_SET)
                    .actionView()
                    .eventTypeImpression()
            }

            FeedEvent.AnalyticsName.FEED_DELIVERY_CHANGE -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.FEED_DELIVERY_CHANGE)
                    .actionOpen()
                    .eventTypeClick()
            }

            FeedEvent.AnalyticsName.SET_DELIVERY_CHANGE_START -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.SET_DELIVERY_CHANGE_START)
                    .actionView()
                    .eventTypeImpression()
            }

            FeedEvent.AnalyticsName.FEED_DELIVERY_TOMORROW -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.FEED_DELIVERY_TOMORROW)
                    .actionView()
                    .eventTypeImpression()
            }

            FeedEvent.AnalyticsName.SAVING_DIALOG_NEW_CLICK -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.SAVING_DIALOG_NEW_CLICK)
                    .actionOpen()
                    .eventTypeClick()
            }

            FeedEvent.AnalyticsName.SAVING_DIALOG_EXISTING_CLICK -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.SAVING_DIALOG_EXISTING_CLICK)
                    .actionOpen()
                    .eventTypeClick()
            }

            // Of the saving dialog names, the two *_CLICK entries are recorded as clicks, and only
            // this error name is recorded as an impression.
            FeedEvent.AnalyticsName.SAVING_DIALOG_EXISTING_ERR -> {
                FeedEvent.Builder(analyticsName)
                    .eventName(FeedEvent.EventName.SAVING_DIALOG_EXISTING_ERR)
                    .actionView()
                    .eventTypeImpression()
            }
        }.build()
    }
}
