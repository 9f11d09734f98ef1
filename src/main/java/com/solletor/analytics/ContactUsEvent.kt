/*
 * Defines the contact-us analytics event and its Builder: the AnalyticsName becomes the base
 * analytics name, while eventName and screenDetails store lowercase enum strings on the builder.
 * Every builder starts with the CONTACT_US origin screen. The private constructor means instances
 * come only from Builder.build, which hands the builder to BaseEvent and then copies the origin
 * screen fields across.
 */
package com.solletor.analytics

class ContactUsEvent private constructor(builder: Builder) : BaseEvent(builder) {

    /**
     * toString is not overridden here, so the Builder passes the uppercase constant name, e.g.
     * "CONTACT_TIPS", unlike the lowercased EventName values.
     */
    enum class AnalyticsName {
        CONTACT_SCREEN_REACHED,
        CONTACT_TIPS,
        CONTACT_US_ACTION_SELECTED,
        CONTACT_US_OPEN_PDF,
        CONTACT_US_CLOSE,
        CONTACT_US_WAIT_FOR_CALL,
        CONTACT_US_START_CALL,
        CONTACT_US_END_CALL,
        CONTACT_US_CHAT_SUBJECT,
        CONTACT_US_CHAT_CLOSED,
        CONTACT_US_CHAT_MESSAGE_FAIL,
        CONTACT_US_CC_BUSY,
        CONTACT_US_CC_BUSY_EXIT,
        CONTACT_US_CC_CLOSED,
        CONTACT_US_CC_CLOSED_EMERGENCY_CALL,
        CONTACT_US_CC_CLOSED_SEND_MESSAGE,
        CONTACT_CALL,
        CONTACT_FAQ,
        CONTACT_FAQ_ACTION,
        CONTACT_FAQ_PROBLEM,
        CONTACT_FAQ_QUESTION,
        CONTACT_HISTORY,
        CONTACT_NEW_CHAT,
        CONTACT_START_CHAT,
        CONTACT_PAYMENTS,
        CONTACT_DOCUMENTS
    }

    enum class EventName {
        CONTACT_SCREEN_REACHED,
        CONTACT_CALL,
        CONTACT_TIPS,
        CONTACT_DOCUMENTS,
        CONTACT_FAQ,
        CONTACT_PAYMENTS,
        CONTACT_HISTORY,
        CONTACT_FAQ_QUESTION,
        CONTACT_FAQ_PROBLEM,
        CONTACT_FAQ_ACTION,
        CONTACT_ACTION_SELECTED,
        CONTACT_NEW_CHAT,
        CONTACT_START_CHAT,
        CONTACT_US_CHAT_MESSAGE_FAIL,
        CONTACT_US_X,
        CALL_START_WAIT,
        CALL_START,
        CALL_END,
        CONTACT_US_CHAT_SUBJECT,
        CONTACT_US_CHAT_CLOSED,
        CONTACT_US_BUSY,
        CONTACT_US_BUSY_CLOSE,
        CUSTOMER_CENTER_CLOSED,
        EMERGENCY_CALL,
        CC_CLOSED_SEND_MESSAGE;

        /**
         * Lowercases the constant name, e.g. CALL_START_WAIT becomes "call_start_wait".
         */
        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    enum class OriginScreenNameDetails {
        CUSTOMER_CENTER_CLOSED;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Runs after the BaseEvent(builder) constructor, copying whatever origin values the builder
     * holds at build time, including any screen details set later.
     */
    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        /**
         * Assigned after the superclass builder constructor, so every ContactUsEvent builder
         * starts with the CONTACT_US origin before any setter runs.
         */
        init {
            originScreenName = OriginScreenName.CONTACT_US.toString()
        }

        /**
         * Internal, so only code in this module can set the event name, and it returns this so
         * calls chain.
         */
        internal fun eventName(eventName: EventName): Builder {
            this.eventName = eventName.toString()
            return this
        }

        internal fun screenDetails(originScreenNameDetails: OriginScreenNameDetails): Builder {
            this.originScreenNameDetails = originScreenNameDetails.toString()
            return this
        }

        /**
         * The narrowed return type gives callers a ContactUsEvent without a cast.
         */
        override fun build(): ContactUsEvent {
            return ContactUsEvent(this)
        }
    }
}
