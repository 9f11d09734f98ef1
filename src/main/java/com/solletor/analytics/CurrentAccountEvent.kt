/*
 * Builds analytics events for the current account screen. The Builder sets the origin screen to
 * CURRENT_ACCOUNT and takes the event name and screen details as enums. The private event
 * constructor then copies the origin fields from the builder into the BaseEvent. The three nested
 * enums limit which strings can be sent, and the last two lower-case their names when converted.
 */
package com.solletor.analytics

class CurrentAccountEvent private constructor(builder: Builder) : BaseEvent(builder) {

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    /**
     * The AnalyticsName constant's name is passed to the base builder as it stands, e.g.
     * CURRENT_ACCOUNT_BALANCE. Only EventName and OriginScreenNameDetails are lower-cased.
     */
    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            originScreenName = OriginScreenName.CURRENT_ACCOUNT.toString()
        }

        /**
         * This setter is internal, so code outside this module cannot set the event name and must
         * rely on CurrentAccountEventFactory for it.
         */
        internal fun eventName(eventName: EventName): Builder {
            this.eventName = eventName.toString()
            return this
        }

        internal fun screenDetails(originScreenNameDetails: OriginScreenNameDetails): Builder {
            this.originScreenNameDetails = originScreenNameDetails.toString()
            return this
        }

        override fun build(): CurrentAccountEvent {
            return CurrentAccountEvent(this)
        }

    }

    enum class AnalyticsName {
        CURRENT_ACCOUNT_BALANCE,
        CURRENT_ACCOUNT_REMAINING_CREDIT,
        CURRENT_ACCOUNT_TRANSACTION,
        CURRENT_ACCOUNT_ACTIONS_1,
        CURRENT_ACCOUNT_ACTIONS_2,
        CURRENT_ACCOUNT_PEPPER_PAY,
        CURRENT_ACCOUNT_DEPOSIT_CHECK,
        CURRENT_ACCOUNT_CHANGE_CREDIT_LINE,
        CURRENT_ACCOUNT_ORDER_CHECKBOOK,
        CURRENT_ACCOUNT_ACTIVATE_CHECKBOOK,
        CURRENT_ACCOUNT_CANCEL_CHECK
    }


    enum class EventName{
        CURRENT_ACCOUNT,
        TRANSACTION,
        CURRENT_ACCOUNT_MENU,
        PEPPER_PAY,
        DEPOSIT_CHECK,
        CHANGE_CREDIT_LINE,
        ORDER_CHECKBOOK,
        ACTIVATE_CHECKBOOK,
        CHECK_CANCELLATION;

        /**
         * Sends e.g. CHECK_CANCELLATION as check_cancellation.
         */
        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    enum class OriginScreenNameDetails{
        CURRENT_ACCOUNT_BALANCE,
        CURRENT_ACCOUNT_REMAINING_CREDIT,
        TRANSACTION,
        MENU;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }
}
