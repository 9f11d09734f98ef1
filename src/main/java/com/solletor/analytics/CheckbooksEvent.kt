/*
 * Describes checkbook ordering and activation analytics events; its builder presets the origin
 * screen to checkbooks and adds typed setters for the event name and the screen details.
 */
package com.solletor.analytics

class CheckbooksEvent : BaseEvent {
    /**
     * Uses the default toString, so the analytics name stays uppercase, e.g.
     * CHECKBOOKS_ACTIVATE_CLICK, unlike the lowercased enums below.
     */
    enum class AnalyticsName {

        CHECKBOOKS_ORDER_ON_THEIR_WAY_VIEW,
        CHECKBOOKS_ORDER_MORE_CHECKS,
        CHECKBOOKS_ORDER_FROM_ACTIVATION,
        CHECKBOOKS_ACTIVATE_NONE_VIEW,
        CHECKBOOKS_ACTIVATE_VIEW,
        CHECKBOOKS_ACTIVATE_ITEM_CHOSEN,
        CHECKBOOKS_ACTIVATE_CLICK,
        CHECKBOOKS_ACTIVATE_SUCCESS_VIEW,
        CHECKBOOKS_ORDER_QUANTITY_CLICK,
        CHECKBOOKS_ORDER_SET_ADDRESS_CLICK,
        CHECKBOOKS_ORDER_ERROR_PAGE_VIEW,
        CHECKBOOKS_ORDER_SUCCESS_VIEW,
        CHECKBOOKS_ACTIVATE_ERR_NOT_NOW,

    }

    enum class OriginScreenNameDetails {
        ORDER_CHECKBOOK,
        ACTIVATION,
        ON_THEIR_WAY,
        NO_CHECKBOOKS_TO_ACTIVATE,
        ACTIVATION_CONFIRMATION;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    enum class EventName {
        ORDER_CHECKBOOK,
        ACTIVATE_CHECKBOOK,
        NO_CHECKBOOKS_TO_ACTIVATE,
        CHECKBOOKS_CHOSEN,
        CHECKBOOKS_ACTIVATION_CONFIRMED;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    companion object {
        const val QUANTITY = "Quantity"
    }

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private constructor(builder: Builder) : super(builder) {
        this.originScreenName = builder.originScreenName
        this.originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            // Runs before any setter, so checkbooks is only the default and can be replaced by
            // assigning originScreenName afterwards.
            originScreenName = OriginScreenName.CHECKBOOKS.toString()
        }

        /**
         * Internal, and returns this Builder type, so it must come before inherited setters in a
         * chain; e.g. eventName(ACTIVATE_CHECKBOOK) stores activate_checkbook.
         */
        internal fun eventName(eventName: EventName): Builder {
            this.eventName = eventName.toString()
            return this
        }

        internal fun screenDetails(originScreenNameDetails: OriginScreenNameDetails): Builder {
            this.originScreenNameDetails = originScreenNameDetails.toString()
            return this
        }

        override fun build(): CheckbooksEvent {
            return CheckbooksEvent(this)
        }
    }
}
