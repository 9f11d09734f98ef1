/*
 * Creates deposit-cheque analytics events whose event name is the lower-cased analytics name, e.g.
 * DEPOSIT_CHECK_SCAN_SUBMIT gives deposit_check_scan_submit. No origin screen fields are set here.
 */
package com.solletor.analytics

class DepositChequeEvent private constructor(builder: Builder) : BaseEvent(builder) {

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            this.eventName = analyticsName.toString().toLowerCase()
        }

        override fun build(): DepositChequeEvent {
            return DepositChequeEvent(this)
        }
    }

    enum class AnalyticsName {
        DEPOSIT_CHECK_ATMLOCATE,
        DEPOSIT_CHECK_AMOUNT,
        DEPOSIT_CHECK_SCAN_SUBMIT,
        DEPOSIT_CHECK_CANCEL,
        DEPOSIT_CHECK_SCAN_VIEW,
        DEPOSIT_CHECK_SUCCESS
    }

}
