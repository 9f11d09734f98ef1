/*
 * Defines the store rating prompt analytics event, whose builder fixes the origin screen to
 * PROMPT_STORE_RATING. AnalyticsName reaches the base builder in upper case, while EventName
 * supplies the lower-case event name. PromptStoreRatingEventFactory sets both, pairing constants
 * of the same name.
 */
package com.solletor.analytics

class PromptStoreRatingEvent private constructor(builder: Builder) : BaseEvent(builder) {

    init {
        this.originScreenName = builder.originScreenName
        this.originScreenNameDetails = builder.originScreenNameDetails
    }

    enum class AnalyticsName {
        PROMPT_STORE_RATING_TRIGGERED,
        PROMPT_STORE_RATING_NOT_NOW,
        PROMPT_STORE_RATING_CHOOSE_LIKE,
        PROMPT_STORE_RATING_LIKES_NOT_NOW,
        PROMPT_STORE_RATING_LIKES_CONFIRM,
        PROMPT_STORE_RATING_CHOOSE_DISLIKE,
        PROMPT_STORE_RATING_DISLIKES_NOT_NOW,
        PROMPT_STORE_RATING_DISLIKES_CONFIRM,
        PROMPT_STORE_RATING_FEEDBACK_REASON,
        PROMPT_STORE_RATING_FEEDBACK_SEND
    }

    /**
     * Mirrors AnalyticsName constant for constant so the factory can pair them by name. A constant
     * added to one enum has no match in the other unless it is added there too.
     */
    enum class EventName {
        PROMPT_STORE_RATING_TRIGGERED,
        PROMPT_STORE_RATING_NOT_NOW,
        PROMPT_STORE_RATING_CHOOSE_LIKE,
        PROMPT_STORE_RATING_LIKES_NOT_NOW,
        PROMPT_STORE_RATING_LIKES_CONFIRM,
        PROMPT_STORE_RATING_CHOOSE_DISLIKE,
        PROMPT_STORE_RATING_DISLIKES_NOT_NOW,
        PROMPT_STORE_RATING_DISLIKES_CONFIRM,
        PROMPT_STORE_RATING_FEEDBACK_REASON,
        PROMPT_STORE_RATING_FEEDBACK_SEND;

        /**
         * Lower-cases the constant name, so PROMPT_STORE_RATING_NOT_NOW becomes
         * prompt_store_rating_not_now.
         */
        override fun toString() = super.toString().toLowerCase()
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            originScreenName = BaseEvent.OriginScreenName.PROMPT_STORE_RATING.toString()
        }

        /**
         * Internal, so only code in this module can set the event name. It returns the same
         * builder for chaining.
         */
        internal fun eventName(eventName: EventName) = this.apply { this.eventName = eventName.toString() }

        override fun build() = PromptStoreRatingEvent(this)
    }
}
