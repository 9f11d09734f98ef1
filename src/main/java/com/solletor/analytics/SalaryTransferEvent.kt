/*
 * Describes the analytics event for the salary transfer flow, built through its nested Builder.
 * The builder fixes the origin screen to SALARY_TRANSFER and the event name to the lowercased
 * analytics name, and optional depositor and service type strings can be set on it. The event's
 * init copies these values from the builder.
 */
package com.solletor.analytics

class SalaryTransferEvent private constructor(builder: SalaryTransferEvent.Builder) : BaseEvent(builder) {

    private var salaryDepositor: String? = null
    private var serviceType: String? = null

    enum class AnalyticsName {
        SALARY_TRANSFER_EXPLAIN_VIEW,
        SALARY_TRANSFER_EXPLAIN_CLICK,
        SALARY_TRANSFER_INTRO_VIEW,
        SALARY_TRANSFER_INTRO_CLICK,
        SALARY_TRANSFER_CITIZEN_SEND_MAIL_CLICK,
        SOLDIER_SALARY_INTRO_SCREEN_VIEW,
        SOLDIER_SALARY_SERVICE_COMPLETED_CLICK,
        SOLDIER_SALARY_SERVICE_TYPE_CLICK,
        SOLDIER_SALARY_DIG_SIGNATURE_CLICK,
        SOLDIER_SALARY_SEND_FILLED_PDF_CLICK,
        SOLDIER_SALARY_SEE_FILLED_FORM
    }

    enum class DepositorParameter {
        SOLDIER, CITIZEN;

        /**
         * Lowercases the constant name, so SOLDIER becomes "soldier".
         */
        override fun toString(): String = super.toString().toLowerCase()
    }

    enum class ServiceTypeParameter {
        MANDATORY, NON_MANDATORY;

        /**
         * Spelled out per constant rather than lowercased, so NON_MANDATORY yields "nonMandatory",
         * not "non_mandatory".
         */
        override fun toString(): String {
            return when (this) {
                MANDATORY -> "mandatory"
                NON_MANDATORY -> "nonMandatory"
            }
        }
    }

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
        // Stays null unless salaryDepositor() was called on the builder, and the same holds for
        // serviceType.
        salaryDepositor = builder.salaryDepositor
        serviceType = builder.serviceType
    }

    class Builder(analyticsName: SalaryTransferEvent.AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        internal var salaryDepositor: String? = null
        internal var serviceType: String? = null

        init {
            originScreenName = OriginScreenName.SALARY_TRANSFER.toString()
            // The super constructor receives the name as declared, while eventName is lowercased,
            // so SOLDIER_SALARY_SEE_FILLED_FORM becomes "soldier_salary_see_filled_form".
            eventName = analyticsName.toString().toLowerCase()
        }

        internal fun salaryDepositor(salaryDepositor: DepositorParameter) = apply {
            this.salaryDepositor = salaryDepositor.toString()
        }

        internal fun serviceType(serviceType: ServiceTypeParameter) = apply {
            this.serviceType = serviceType.toString()
        }

        override fun build() = SalaryTransferEvent(this)
    }
}
