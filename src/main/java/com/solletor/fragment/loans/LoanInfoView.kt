package com.solletor.fragment.loans

import com.solletor.core.CoreMarker

/**
 * Shows a loan's allowed amount range and terms, with amounts given as display strings.
 */
interface LoanInfoView : CoreMarker {

    fun showLoanInfo(
        minAmount: String,
        maxAmount: String,
        undeposited: Boolean,
        terms: String
    )
}
