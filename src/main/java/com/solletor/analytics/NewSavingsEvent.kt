/*
 * Defines the savings flow's analytics event and its builder, a subclass of the base event
 * builder. The builder's constructor passes the analytics name's plain string to the base builder
 * and presets the origin screen to savings. The chained setters store lowercased event-name and
 * screen-detail strings. Calling build hands the builder to the private constructor, which copies
 * the origin fields onto the event.
 */
package com.solletor.analytics

class NewSavingsEvent private constructor(builder: Builder) : BaseEvent(builder) {

    enum class EventName {
        SAVINGS_NEW_SAVING_START,
        SAVINGS_NEW_SAVING_NAME,
        SAVINGS_TERM_BUTTON_CLICK,
        SAVINGS_NEW_SAVING_DATE,
        SAVINGS_NEW_SAVING_TERMS,
        SAVINGS_NEW_SAVING_CONTINUE,
        SAVINGS_NEW_SAVING_SUMMARY,
        SAVINGS_NEW_SAVING_SUMMARY_TERMS,
        SAVINGS_NEW_SAVING_COMPLETE,
        SAVINGS_NEW_SAVING_APPROVAL,
        SAVINGS_CA_OVERDRAWN_VIEW,
        SAVINGS_CA_OVERDRAWN_CANCEL,
        SAVINGS_CA_OVERDRAWN_CONTINUE;

        /**
         * Lowercases the constant name, so SAVINGS_NEW_SAVING_START is stored as
         * "savings_new_saving_start".
         */
        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    enum class OriginScreenNameDetails {
        MENU,
        SAVING,
        NEW_SAVING,
        NEW_SAVING_SUMMARY;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Keeps the default toString, so the name reaching the base builder stays uppercase, unlike
     * EventName.
     */
    enum class AnalyticsName {
        SAVINGS_NEW_SAVING_START,
        SAVINGS_NEW_SAVING_NAME,
        SAVINGS_TERM_BUTTON_CLICK,
        SAVINGS_NEW_SAVING_DATE,
        SAVINGS_NEW_SAVING_TERMS,
        SAVINGS_NEW_SAVING_CONTINUE,
        SAVINGS_NEW_SAVING_SUMMARY,
        SAVINGS_NEW_SAVING_SUMMARY_TERMS,
        SAVINGS_NEW_SAVING_COMPLETE,
        SAVINGS_NEW_SAVING_APPROVAL,
        SAVINGS_CA_OVERDRAWN_VIEW,
        SAVINGS_CA_OVERDRAWN_CANCEL,
        SAVINGS_CA_OVERDRAWN_CONTINUE
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        /**
         * Runs on every construction, so each builder starts with the savings origin.
         */
        init {
            originScreenName = BaseEvent.OriginScreenName.SAVINGS.toString()
        }

        /**
         * Returns the same builder so calls can be chained.
         */
        internal fun eventName(eventName: EventName): Builder {
            this.eventName = eventName.toString()
            return this
        }

        internal fun screenDetails(originScreenNameDetails: OriginScreenNameDetails): Builder {
            this.originScreenNameDetails = originScreenNameDetails.toString()
            return this
        }

        override fun build(): NewSavingsEvent {
            return NewSavingsEvent(this)
        }
    }

    /**
     * Reads the builder's fields only after the base constructor has run.
     */
    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }
}
