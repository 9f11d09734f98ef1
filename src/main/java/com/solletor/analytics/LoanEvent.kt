/*
 * Describes one loan-flow analytics event. A Builder is created from an AnalyticsName and collects
 * optional loan details through chained setters. build() then hands the Builder to the private
 * constructor, whose init block copies each detail into the event's private fields. Events can
 * only be made through the Builder, which fixes the origin screen to the FAQ value and the event
 * name to the lowercased analytics name.
 */
package com.solletor.analytics

class LoanEvent private constructor(builder: Builder) : BaseEvent(builder) {

    /**
     * Loan details copied from the Builder at construction; each stays null unless the matching
     * Builder setter was called.
     */
    private var loanTypeList: String? = null
    private var loanType: String? = null
    private var subsidizationType: String? = null
    private var loanAmount: String? = null
    private var loanStartDate: String? = null
    private var loanEndDate: String? = null
    private var loanMonthlyChargeDate: String? = null

    enum class AnalyticsName {
        LOANS_EXISTING_CHOSEN_CLICK,
        LOANS_EXISTING_SCHEDULE_CLICK,
        LOANS_EXISTING_TERMS_CLICK,
        LOANS_EXISTING_PAYOFF_LOAN_CLICK,
        LOANS_EXISTING_PAYOFF_INSUFFICIENT_FUNDS_VIEW,
        LOANS_EXISTING_PAYOFF_DETAILS_VIEW,
        LOANS_EXISTING_PAYOFF_PARTIAL_AMOUNT_CONFIRM_CLICK,
        LOANS_EXISTING_PAYOFF_FULL_AMOUNT_CONFIRM_CLICK,
        LOANS_NEW_MENU_VIEW,
        LOANS_NEW_TYPE_CHOSEN,
        LOANS_NEW_NOT_AVAILABLE_VIEW,
        LOANS_NEW_NOT_AVAILABLE_DISMISS,
        LOANS_NEW_EDIT_NAME_CONFIRM,
        LOANS_NEW_FAQ_INTEREST_CLICK,
        LOANS_NEW_FAQ_FIRST_PAY_CLICK,
        LOANS_NEW_FAQ_EARLY_PAYOFF_CLICK,
        LOANS_NEW_LOANS_CONTINUE_CLICK,
        LOANS_NEW_TERMS_CLICK,
        LOANS_NEW_NOT_ELIGIBLE_VIEW,
        LOANS_NEW_NOT_ELIGIBLE_TRANSFER_SALARY_CLICK,
        LOANS_NEW_READMORE_CLICK,
        LOANS_NEW_LOAN_CONDITIONS_CLICK,
        LOANS_NEW_PAYMENTS_SCHEDULED_CLICK,
        LOANS_NEW_LOAN_APPROVE_COMPLETE_CLICK;
    }

    enum class LoanSubsidization{
        //Hudoot Maasek
        SUBSIDIZED,
        //Y HudotMasek
        NOT_SUBSIDIZED
    }

    init {
        // Each target is qualified with this@LoanEvent because inside with(builder) an unqualified
        // name resolves to the builder's own property first, so the value would be written back
        // onto the builder instead of the event.
        with(builder) {
            this@LoanEvent.originScreenName = originScreenName
            this@LoanEvent.originScreenNameDetails = originScreenNameDetails
            this@LoanEvent.loanTypeList = builder.loanTypeList
            this@LoanEvent.loanType = builder.loanType
            this@LoanEvent.subsidizationType = builder.subsidizationType
            this@LoanEvent.loanAmount = builder.loanAmount
            this@LoanEvent.loanStartDate = builder.loanStartDate
            this@LoanEvent.loanEndDate = builder.loanEndDate
            this@LoanEvent.loanMonthlyChargeDate = builder.loanMonthlyChargeDate
        }
    }

    /**
     * Starts with every loan detail null; setters can be called in any order, and a repeated call
     * keeps only the last value.
     */
    class Builder(analyticsName: AnalyticsName) :
        BaseEvent.Builder(analyticsName.toString()) {

        internal var loanTypeList: String? = null
        internal var loanType: String? = null
        internal var subsidizationType: String? = null
        internal var loanAmount: String? = null
        internal var loanStartDate: String? = null
        internal var loanEndDate: String? = null
        internal var loanMonthlyChargeDate: String? = null

        init {
            // For LOANS_NEW_MENU_VIEW the event name becomes loans_new_menu_view, while the
            // superclass constructor receives the uppercase constant name.
            originScreenName = BaseEvent.OriginScreenName.FAQ.toString()
            eventName = analyticsName.toString().toLowerCase()
        }

        /**
         * Unlike the other setters this one is internal, so only code in the same module can set
         * the loan type list.
         */
        internal fun loanTypeList(loanTypeList: String): Builder {
            this.loanTypeList = loanTypeList
            return this
        }

        /**
         * Each setter stores its value and returns the same Builder, so calls can be chained
         * before build().
         */
        fun loanType(loanType: String): Builder {
            this.loanType = loanType
            return this
        }

        fun subsidizationType(subsidizationType: String): Builder {
            this.subsidizationType = subsidizationType
            return this
        }

        /**
         * Amounts and dates are kept as the caller's strings; nothing here parses or checks them.
         */
        fun loanAmount(loanAmount: String): Builder {
            this.loanAmount = loanAmount
            return this
        }

        fun loanStartDate(loanStartDate: String): Builder {
            this.loanStartDate = loanStartDate
            return this
        }

        fun loanEndDate(loanEndDate: String): Builder {
            this.loanEndDate = loanEndDate
            return this
        }
        fun loanMonthlyChargeDate(loanMonthlyChargeDate: String): Builder {
            this.loanMonthlyChargeDate = loanMonthlyChargeDate
            return this
        }

        /**
         * Each call creates a new LoanEvent from the Builder's current values.
         */
        override fun build() = LoanEvent(this)
    }
}
