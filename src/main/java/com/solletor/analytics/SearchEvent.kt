/*
 * Defines the search screen's analytics event along with the names, detail keys and detail values
 * used with it. Its Builder sets the origin screen to SEARCH, and the event copies the origin
 * fields on construction.
 */
package com.solletor.analytics

class SearchEvent private constructor(builder: SearchEvent.Builder) : BaseEvent(builder) {


    enum class AnalyticsName {
        SEARCH_OPEN,
        SEARCH_CLEAN,
        SEARCH_INPUT,
        SEARCH_RESULT_CLICK
    }

    enum class AdditionalDetailValue {
        CREDIT_CARD_TRANSACTION,
        CHECKING_ACCOUNT_TRANSACTION
    }

    enum class AdditionalDetailKey {
        SEARCH_TERM,
        NUMBER_OF_RESULTS,
        RESULT_TYPE,
        RESULT_TITLE
    }

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            originScreenName = OriginScreenName.SEARCH.toString()
            // Unlike the sibling events, the name is not lowercased, so SEARCH_OPEN stays
            // "SEARCH_OPEN" as the event name.
            eventName = analyticsName.toString()
        }

        override fun build(): SearchEvent = SearchEvent(this)
    }
}
