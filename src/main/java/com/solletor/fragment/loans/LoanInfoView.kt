package com.solletor.fragment.loans

import com.solletor.core.CoreMarker

/**
 * Shows a loan message: its title, an optional subtitle, whether help is offered and the close
 * button's label.
 */
interface LoanInfoView : CoreMarker {

    fun showLoanInfo(
        titleText: String,
        subtitleText: String?,
        helpVisible: Boolean,
        closeButtonText: String
    )
}
