/*
 * Builds feed events whose event name comes from a free-form insight string rather than a fixed
 * enum. The Builder fixes the origin screen to FEED, and the event copies the origin fields from
 * the builder when it is constructed.
 */
package com.solletor.analytics

class FeedItemGenericEvent private constructor(builder: Builder) : BaseEvent(builder) {
    enum class AnalyticsName {
        FEED_VIEW,
        FEED_CLICK
    }

    enum class InteractionType {
        VIEW,
        CLICK
    }

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName, insightName: String) :
        BaseEvent.Builder(analyticsName.toString()) {
        init {
            originScreenName = OriginScreenName.FEED.toString()
            // With prefix "FEED" and insightName "promo", eventName starts as "FEED_promo". A call
            // to feedActionInteractionType(CLICK) makes it "FEED_promo_CLICK", and each further
            // call appends another suffix.
            eventName = String.format("%s_%s", prefix, insightName)
        }

        internal fun feedActionInteractionType(interactionType: InteractionType) = apply {
            eventName = eventName + "_" + interactionType.toString()
        }

        override fun build(): FeedItemGenericEvent = FeedItemGenericEvent(this)
    }

    companion object {
        private const val prefix = "FEED"
    }
}
