/*
 * Builds savings-screen analytics events. The Builder sets the origin screen to SAVINGS, and
 * callers choose the event name and screen details through the internal setters. The private
 * constructor copies the origin fields into the BaseEvent. No factory here picks these values, so
 * a caller that skips eventName or screenDetails leaves them as BaseEvent.Builder set them.
 */
package com.solletor.analytics

class ExistingSavingsEvent private constructor(builder: Builder) : BaseEvent(builder) {

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: ExistingSavingsEvent.AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            originScreenName = OriginScreenName.SAVINGS.toString()
        }

        internal fun eventName(eventName: EventName): Builder {
            this.eventName = eventName.toString()
            return this
        }
        internal fun screenDetails(originScreenNameDetails: OriginScreenNameDetails): Builder {
            this.originScreenNameDetails = originScreenNameDetails.toString()
            return this
        }
        override fun build(): ExistingSavingsEvent {
            return ExistingSavingsEvent(this)
        }
    }

    enum class AnalyticsName {
        SAVINGS_SAVING_OPEN,
        SAVINGS_SAVING_PAGE,
        SAVINGS_SAVING_TERMS,
        SAVINGS_TRANSACTIONS_OPEN,
        SAVINGS_EDIT_SAVING,
        SAVINGS_EDIT_DATE,
        SAVINGS_EDIT_SAVING_COMPLETE,
        SAVINGS_DRAW_FUNDS,
        SAVINGS_DRAW_FUNDS_AMOUNT,
        SAVINGS_DRAW_FUNDS_COMPLETE,
        SAVINGS_GO_TO_OTHER_SAVING
    }

    /**
     * Matches AnalyticsName constant for constant but lower-cases each name on conversion. For
     * example, SAVINGS_DRAW_FUNDS_AMOUNT is sent as savings_draw_funds_amount, while the
     * AnalyticsName passed to the base builder stays upper-case.
     */
    enum class EventName{
        SAVINGS_SAVING_OPEN,
        SAVINGS_SAVING_PAGE,
        SAVINGS_SAVING_TERMS,
        SAVINGS_TRANSACTIONS_OPEN,
        SAVINGS_EDIT_SAVING,
        SAVINGS_EDIT_DATE,
        SAVINGS_EDIT_SAVING_COMPLETE,
        SAVINGS_DRAW_FUNDS,
        SAVINGS_DRAW_FUNDS_AMOUNT,
        SAVINGS_DRAW_FUNDS_COMPLETE,
        SAVINGS_GO_TO_OTHER_SAVING;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Three values, each lower-cased when sent, e.g. DRAW_AMOUNT becomes draw_amount.
     */
    enum class OriginScreenNameDetails {
        SAVING_PAGE,
        SAVING_EDIT,
        DRAW_AMOUNT;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }
}
