/*
 * Records taps and searches in the FAQ section, and can carry the chosen category and question
 * alongside the base event fields. The builder fixes the origin screen to FAQ and derives the
 * event name by lowercasing the analytics name, so FAQ_CLOSED becomes "faq_closed".
 */
package com.solletor.analytics

class FaqEvent private constructor(builder: Builder) : BaseEvent(builder) {
    private var category: String?
    private var question: String?

    enum class AnalyticsName {
        FAQ_CATEGORY_CLICK,
        FAQ_QUESTION_CLICK,
        FAQ_CLOSED,
        FAQ_USER_SEARCH_RESULTS
    }

    enum class AdditionalDetailKey {
        SEARCH_STRING, RESULTS
    }

    /**
     * Copies the builder's values once at construction; category and question stay null unless
     * their setters were called before `build()`.
     */
    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
        category = builder.category
        question = builder.question
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        internal var category: String? = null
        internal var question: String? = null

        internal fun category(category: String): Builder {
            this.category = category
            return this
        }

        internal fun question(question: String): Builder {
            this.question = question
            return this
        }

        override fun build(): FaqEvent {
            return FaqEvent(this)
        }

        init {
            originScreenName = OriginScreenName.FAQ.toString()
            eventName = analyticsName.toString().toLowerCase()
        }
    }
}
