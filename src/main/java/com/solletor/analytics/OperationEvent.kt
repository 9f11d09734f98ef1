/*
 * Defines the analytics event recorded for entries in the operations menu. Callers build it
 * through the nested Builder, which extends BaseEvent.Builder. The builder's constructor passes
 * the AnalyticsName constant's name to the base builder and defaults the origin screen to
 * FAB_MENU. eventName then stores a lowercase name from the separate EventName enum. build hands
 * the builder to the private constructor, which copies the origin screen fields onto the event
 * after BaseEvent has read the builder.
 */
package com.solletor.analytics

@SuppressWarnings("WeakerAccess")
class OperationEvent private constructor(builder: Builder) : BaseEvent(builder) {

    /**
     * Runs after the BaseEvent constructor, so these builder values take effect on the finished
     * event.
     */
    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    /**
     * Each constant's uppercase name is what reaches BaseEvent.Builder. Every constant needs a
     * branch in OperationEventFactory.create, because its when expression must cover them all.
     */
    enum class AnalyticsName {
        OPERATIONS_OPEN,
        OPERATIONS_SAVING,
        OPERATIONS_LOAN,
        OPERATIONS_PAYROLL_TRANSFER,
        OPERATIONS_CHEQUE,
        OPERATIONS_ATM,
        OPERATIONS_CC_LIMIT_INCREASE,
        OPERATIONS_CA_LIMIT_INCREASE,
        OPERATIONS_PEPPER_PAY,
        OPERATIONS_DOC_GENERATOR,
        OPERATIONS_REFERRAL,
        OPERATIONS_BLOCK_CARD,
        OPERATIONS_RENEW_CARD,
        OPERATIONS_RECOVER_CODE,
        OPERATIONS_CHANGE_CHARGE_DATE,
        OPERATIONS_CHEQUES_ORDER,
        OPERATIONS_CHECKBOOKS_ACTIVATE_CLICK,
        OPERATIONS_CHEQUES_CANCELATION,
        OPERATIONS_ACCOUNT_OWNERSHIP,
        OPERATIONS_DIRECT_DEBIT,
        OPERATIONS_INVEST,
        OPERATIONS_CLOSE,
        OPERATIONS_CREDIT_CARD_ACTIVATION

    }

    /**
     * String interpolation uses the enum's default toString, so OPERATIONS_ATM is passed as
     * "OPERATIONS_ATM".
     */
    class Builder(analyticsName: OperationEvent.AnalyticsName) : BaseEvent.Builder("${analyticsName}") {

        init {
            // Set before any setter can run, so a caller that assigns originScreenName afterwards
            // replaces this default.
            originScreenName = OriginScreenName.FAB_MENU.toString()
        }

        fun eventName(eventName: EventName): Builder {
            super.eventName = eventName.toString()
            return this
        }

        override fun build() = OperationEvent(this)
    }

    /**
     * Not a one-to-one copy of AnalyticsName. It has OPERATIONS_REPLACE_DAMAGED_CARD,
     * OPERATIONS_CHANGE_CREDIT_LIMIT and OPERATIONS_DD_MANDATES, and it lacks RENEW_CARD and
     * DIRECT_DEBIT.
     */
    enum class EventName {
        OPERATIONS_OPEN,
        OPERATIONS_SAVING,
        OPERATIONS_LOAN,
        OPERATIONS_PAYROLL_TRANSFER,
        OPERATIONS_CHEQUE,
        OPERATIONS_ATM,
        OPERATIONS_CC_LIMIT_INCREASE,
        OPERATIONS_CA_LIMIT_INCREASE,
        OPERATIONS_PEPPER_PAY,
        OPERATIONS_DOC_GENERATOR,
        OPERATIONS_REFERRAL,
        OPERATIONS_REPLACE_DAMAGED_CARD,
        OPERATIONS_BLOCK_CARD,
        OPERATIONS_RECOVER_CODE,
        OPERATIONS_CHANGE_CHARGE_DATE,
        OPERATIONS_CHANGE_CREDIT_LIMIT,
        OPERATIONS_CHEQUES_ORDER,
        OPERATIONS_CHECKBOOKS_ACTIVATE_CLICK,
        OPERATIONS_CHEQUES_CANCELATION,
        OPERATIONS_ACCOUNT_OWNERSHIP,
        OPERATIONS_DD_MANDATES,
        OPERATIONS_INVEST,
        OPERATIONS_CLOSE,
        OPERATIONS_CREDIT_CARD_ACTIVATION;

        /**
         * Makes the reported event name lowercase, e.g. OPERATIONS_CHEQUES_ORDER becomes
         * "operations_cheques_order".
         */
        override fun toString() : String{
            return super.toString().toLowerCase()
        }
    }

}
