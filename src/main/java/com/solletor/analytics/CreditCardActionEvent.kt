/*
 * Defines a credit-card analytics event that can only be created through its nested Builder,
 * because the constructor is private. A caller starts a Builder with an AnalyticsName, which is
 * handed to BaseEvent.Builder as that constant's declared name, and the Builder's init sets the
 * origin screen to the credit-card value. Optional chained calls to eventName and screenDetails
 * store lowercase strings on the Builder, and build passes the Builder to the private constructor.
 * That constructor runs BaseEvent's constructor first, then copies the origin screen fields from
 * the Builder onto the event.
 */
package com.solletor.analytics

/**
 * The event declares no fields of its own, so every value it reports comes from the Builder.
 */
class CreditCardActionEvent private constructor(builder: Builder) : BaseEvent(builder) {

    /**
     * No toString override here, so the Builder passes the constant exactly as written:
     * ACTIVATE_CARD_REACHED is sent as "ACTIVATE_CARD_REACHED". Renaming a constant changes the
     * reported name.
     */
    enum class AnalyticsName {
        ACTIVATE_CARD_REACHED,
        ACTIVATE_CARD_START_PROCESS,
        ACTIVATE_CARD_NUMBER_ENTERED,
        ACTIVATE_CARD_CONFIRMATION,
        ACTIVATE_CARD_PENDING_ACTIVATION,
        ACTIVATE_CARD_PENDING_USER_ASK_NOTIFY_ME,
        ACTIVATE_CARD_PENDING_USER_ASK_NOT_NTIFY,
        ACTIVATE_CARD_WRONG_NUMBER,
        ACTIVATE_CARD_NO_MATCH,
        FIRST_CC_TRANSACTION,
        CREDIT_CARD_CHARGE,
        CREDIT_CARD_USAGE,
        CREDIT_CARD_TRANSACTION,
        CREDIT_CARD_ACTIONS_1,
        CREDIT_CARD_ACTIONS_2,
        CC_ACTION_BLOCKING_OPTIONS_MENU,
        CC_ACTION_BLOCKING_OPTIONS_CHOSE_CANCEL,
        CC_ACTION_CANCEL_REASONS,
        CC_ACTION_CANCEL_CHANGE_ADDRESS,
        CC_ACTION_CANCEL_APPROVE_ADDRESS,
        CC_ACTION_CANCEL_CONFIRM_WARNING,
        CC_ACTION_CANCEL_SEND_REQUEST_TO_LEUMI,
        CC_ACTION_CANCEL_SUCCESS_VIEW,
        CC_ACTION_CANCEL_SUCCESS_CONTACT_LEUMI,
        CC_ACTION_CANCEL_FAIL_VIEW,
        CC_ACTION_CANCEL_FAIL_CONTACT_PEPPER,
        CC_ACTION_CANCEL_ALREADY_DONE_VIEW,
        CC_ACTION_RENEWAL_MENU,
        CC_ACTION_RENEWAL_INTRO,
        CC_ACTION_RENEWAL_CHANGE_ADDRESS,
        CC_ACTION_RENEWAL_APPROVE_ADDRESS,
        CC_ACTION_RENEWAL_SEND_REQUEST_TO_LEUMI,
        CC_ACTION_RENEWAL_SUCCESS_VIEW,
        CC_ACTION_RENEWAL_SUCCESS_CONTACT_LEUMI,
        CC_ACTION_RENEWAL_FAIL_VIEW,
        CC_ACTION_RENEWAL_FAIL_CONTACT_PEPPER,
        CC_ACTION_RENEWAL_ALREADY_DONE_VIEW,
        CC_ACTION_BLOCKING_OPTIONS_CHOSE_FREEZE,
        CC_ACTION_FREEZE_CONFIRM_WARNING,
        CC_ACTION_FREEZE_SEND_REQUEST_TO_LEUMI,
        CC_ACTION_FREEZE_SUCCESS_VIEW,
        CC_ACTION_FREEZE_FAIL_VIEW,
        CC_ACTION_FREEZE_FAIL_CONTACT_PEPPER,
        CC_ACTION_FREEZE_ALREADY_DONE_VIEW,
        CC_ACTION_FREEZE_REDIRECT_TO_CANCEL,
        CC_ACTION_FREEZE_REDIRECT_TO_UNFREEZE,
        CC_ACTION_UNFREEZE_SEND_REQUEST_TO_LEUMI,
        CC_ACTION_UNFREEZE_SUCCESS_VIEW,
        CC_ACTION_UNFREEZE_FAIL_VIEW,
        CC_ACTION_UNFREEZE_FAIL_CONTACT_PEPPER,
        CC_ACTION_CONTACT_US_UNDEFINED_ISSUE,
        ACTIVATE_CHECKBOOK_CC_PENDING_CLICK
    }

    /**
     * Many constants share their spelling with AnalyticsName, but these are sent in lowercase
     * while AnalyticsName stays uppercase, so the two strings never match exactly.
     */
    enum class EventName {
        ACTIVATE_CARD,
        START,
        SUBMIT_DATA,
        CONFIRMATION,
        ACTIVATE_CARD_PENDING_ACTIVATION,
        ACTIVATE_CARD_PENDING_USER_ASK_NOTIFY_ME,
        ACTIVATE_CARD_PENDING_USER_ASK_NOT_NTIFY,
        TRANSFER_AUTOPAY,
        NO_MATCH,
        FIRST_CC_TRANSACTION,
        WRONG_CARD_NUMBER,
        CREDIT_CARD,
        TRANSACTION,
        CREDIT_CARD_MENU,
        CC_ACTION_BLOCKING_OPTIONS_MENU,
        CC_ACTION_BLOCKING_OPTIONS_CHOSE_CANCEL,
        CC_ACTION_CANCEL_REASONS,
        CC_ACTION_CANCEL_CHANGE_ADDRESS,
        CC_ACTION_CANCEL_APPROVE_ADDRESS,
        CC_ACTION_CANCEL_CONFIRM_WARNING,
        CC_ACTION_CANCEL_SEND_REQUEST_TO_LEUMI,
        CC_ACTION_CANCEL_SUCCESS_VIEW,
        CC_ACTION_CANCEL_SUCCESS_CONTACT_LEUMI,
        CC_ACTION_CANCEL_FAIL_VIEW,
        CC_ACTION_CANCEL_FAIL_CONTACT_PEPPER,
        CC_ACTION_CANCEL_ALREADY_DONE_VIEW,
        CC_ACTION_RENEWAL_MENU,
        CC_ACTION_RENEWAL_INTRO,
        CC_ACTION_RENEWAL_CHANGE_ADDRESS,
        CC_ACTION_RENEWAL_APPROVE_ADDRESS,
        CC_ACTION_RENEWAL_SEND_REQUEST_TO_LEUMI,
        CC_ACTION_RENEWAL_SUCCESS_VIEW,
        CC_ACTION_RENEWAL_SUCCESS_CONTACT_LEUMI,
        CC_ACTION_RENEWAL_FAIL_VIEW,
        CC_ACTION_RENEWAL_FAIL_CONTACT_PEPPER,
        CC_ACTION_RENEWAL_ALREADY_DONE_VIEW,
        CC_ACTION_BLOCKING_OPTIONS_CHOSE_FREEZE,
        CC_ACTION_FREEZE_CONFIRM_WARNING,
        CC_ACTION_FREEZE_SEND_REQUEST_TO_LEUMI,
        CC_ACTION_FREEZE_SUCCESS_VIEW,
        CC_ACTION_FREEZE_FAIL_VIEW,
        CC_ACTION_FREEZE_FAIL_CONTACT_PEPPER,
        CC_ACTION_FREEZE_ALREADY_DONE_VIEW,
        CC_ACTION_FREEZE_REDIRECT_TO_CANCEL,
        CC_ACTION_FREEZE_REDIRECT_TO_UNFREEZE,
        CC_ACTION_UNFREEZE_SEND_REQUEST_TO_LEUMI,
        CC_ACTION_UNFREEZE_SUCCESS_VIEW,
        CC_ACTION_UNFREEZE_FAIL_VIEW,
        CC_ACTION_UNFREEZE_FAIL_CONTACT_PEPPER,
        CC_ACTION_CONTACT_US_UNDEFINED_ISSUE,
        ACTIVATE_CHECKBOOK_CC_PENDING_CLICK;

        /**
         * super.toString() yields the declared constant name, which is then lowered: SUBMIT_DATA
         * becomes "submit_data".
         */
        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * This enum and AdditionalDetailValue keep the default toString, so their string form is the
     * uppercase constant name, such as "WHERE_HAPPENED".
     */
    enum class AdditionalDetailKey {
        WHAT_HAPPENED,
        WHERE_HAPPENED
    }

    enum class AdditionalDetailValue {
        STOLEN,
        LOST,
        AT_HOME,
        ABROAD
    }

    enum class OriginScreenNameDetails {
        START,
        CREDIT_CARD_ENTERED,
        CARD_ACTIVATED,
        TRANSFER_AUTOPAY,
        NO_MATCH,
        CREDIT_CARD_CHARGE_HEADER,
        CREDIT_CARD_USAGE_HEADER,
        TRANSACTION;

        /**
         * CREDIT_CARD_USAGE_HEADER is stored by screenDetails as "credit_card_usage_header".
         */
        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * The AnalyticsName is converted to a string once, at construction, and cannot be changed
     * through this class afterwards.
     */
    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        /**
         * Runs when the Builder is created, so every builder starts with the credit-card origin
         * before any chained call. A later assignment to originScreenName on the builder replaces
         * this value.
         */
        init {
            originScreenName = BaseEvent.OriginScreenName.CREDIT_CARD.toString()
        }

        /**
         * Returns the same builder for chaining, as in
         * Builder(AnalyticsName.ACTIVATE_CARD_START_PROCESS).eventName(EventName.START).build().
         * If this is called twice, the last value wins.
         */
        internal fun eventName(eventName: EventName): Builder {
            this.eventName = eventName.toString()
            return this
        }

        /**
         * If this is never called, originScreenNameDetails keeps whatever value the base builder
         * gives it, and the event copies that value unchanged.
         */
        internal fun screenDetails(originScreenNameDetails: OriginScreenNameDetails): Builder {
            this.originScreenNameDetails = originScreenNameDetails.toString()
            return this
        }

        /**
         * The override narrows the return type, so callers get a CreditCardActionEvent without
         * casting.
         */
        override fun build(): CreditCardActionEvent {
            return CreditCardActionEvent(this)
        }
    }


    /**
     * Runs after BaseEvent(builder) has finished, so these two assignments replace anything the
     * base constructor set for the same fields.
     */
    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }
}
