/*
 * Describes events in the delivery-scheduling flow. Callers pick an AnalyticsName for the builder
 * and then set an EventName and optional screen details, which are stored as lowercased text. The
 * origin screen is always FEDEX, set when the builder is created. The event copies only the origin
 * fields itself and leaves the rest to BaseEvent.
 */
package com.solletor.analytics

class FedexEvent private constructor(builder: Builder) : BaseEvent(builder) {

    enum class AnalyticsName {
        SET_DELIVERY,
        SET_DELIVERY_SUBMIT,
        SET_DELIVERY_SUCCESS,
        SET_DELIVERY_SUCCESS_CLOSE,
        SET_DELIVERY_ADD_CALENDAR,
        SET_DELIVERY_CHANGE_TIME,
        SET_DELIVERY_CHANGE_ADDRESS,
        SET_DELIVERY_CHANGE_ADDRESS_CONFIRM,
        SET_DELIVERY_CHANGE_ADDRESS_CANCEL,
        CONTACT_US,
        WRONG_ADDRESS_CONTACT_US
    }

    enum class EventName {
        SET_DELIVERY_START,
        SET_DELIVERY,
        SET_DELIVERY_SUBMIT,
        SET_DELIVERY_SUCCESS,
        SET_DELIVERY_SUCCESS_CLOSE,
        SET_DELIVERY_ADD_CALENDAR,
        SET_DELIVERY_CHANGE_TIME,
        SET_DELIVERY_CHANGE_ADDRESS,
        SET_DELIVERY_CHANGE_ADDRESS_CONFIRM,
        SET_DELIVERY_CHANGE_ADDRESS_CANCEL,
        CONTACT_US,
        WRONG_ADDRESS_CONTACT_US;

        /**
         * Lowercases the constant name, so SET_DELIVERY_CHANGE_TIME is stored as
         * "set_delivery_change_time"; `eventName()` relies on this through `toString()`.
         */
        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    enum class OriginScreenNameDetails {
        TIME_PICK,
        SET_DELIVERY_CONFIRM,
        CHANGE_TIME,
        CHANGE_ADDRESS;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * If `screenDetails` was never called, this copies whatever `originScreenNameDetails`
     * BaseEvent.Builder already held.
     */
    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    /**
     * AnalyticsName does not override `toString`, so the base builder receives the upper-case
     * constant name, for example "SET_DELIVERY".
     */
    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            originScreenName = OriginScreenName.FEDEX.toString()
        }

        internal fun eventName(eventName: EventName): Builder {
            this.eventName = eventName.toString()
            return this
        }

        internal fun screenDetails(originScreenNameDetails: OriginScreenNameDetails): Builder {
            this.originScreenNameDetails = originScreenNameDetails.toString()
            return this
        }

        override fun build(): FedexEvent {
            return FedexEvent(this)
        }
    }
}
