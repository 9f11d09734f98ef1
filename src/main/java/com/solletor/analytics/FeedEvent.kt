/*
 * Describes events raised from the feed screen. The builder fixes the origin screen to FEED and
 * passes the analytics name to the base builder unchanged. The event name is set separately
 * through `eventName()` and stored lowercased. Several analytics names differ from their event
 * names, for example FEED_REACHED against FEED, so callers must choose the EventName explicitly.
 */
package com.solletor.analytics

class FeedEvent private constructor(builder: Builder) : BaseEvent(builder) {
    enum class AnalyticsName {
        FEED_REACHED,
        FEED_ACTIVATE_CARD_CLICK,
        FEED_CURRENT_ACCOUNT_CLICK,
        FEED_SHARE_ARTICLE,
        FEED_EXIT_ARTICLE,
        FEED_CREDIT_CARD_CLICK,
        FEED_SET_DELIVERY_START,
        FEED_SET_DELIVERY,
        SET_DELIVERY_START,
        FEED_DELIVERY_WAS_SET,
        FEED_DELIVERY_CHANGE,
        SET_DELIVERY_CHANGE_START,
        FEED_DELIVERY_TOMORROW,
        SAVING_DIALOG_NEW_CLICK,
        SAVING_DIALOG_EXISTING_CLICK,
        SAVING_DIALOG_EXISTING_ERR
    }

    enum class EventName {
        FEED,
        ACTIVATE_CARD,
        CURRENT_ACCOUNT,
        FEED_EXIT_ARTICLE,
        FEED_SHARE_ARTICLE,
        CREDIT_CARD,
        FEED_SET_DELIVERY_START,
        FEED_SET_DELIVERY,
        SET_DELIVERY_START,
        FEED_DELIVERY_WAS_SET,
        FEED_DELIVERY_CHANGE,
        SET_DELIVERY_CHANGE_START,
        FEED_DELIVERY_TOMORROW,
        SAVING_DIALOG_NEW_CLICK,
        SAVING_DIALOG_EXISTING_CLICK,
        SAVING_DIALOG_EXISTING_ERR;

        /**
         * Lowercases the constant name, so CREDIT_CARD is stored as "credit_card".
         */
        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Only the origin fields are copied here; the event name and the other shared values stay with
     * BaseEvent's own construction.
     */
    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            originScreenName = OriginScreenName.FEED.toString()
        }

        /**
         * Without this call the builder keeps whatever event name BaseEvent.Builder set, because
         * nothing here derives one from the analytics name.
         */
        internal fun eventName(eventName: EventName): Builder {
            this.eventName = eventName.toString()
            return this
        }

        override fun build(): FeedEvent {
            return FeedEvent(this)
        }
    }

}
