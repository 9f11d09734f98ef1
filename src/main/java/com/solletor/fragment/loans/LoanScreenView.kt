/*
 * Declares what a loan screen can display: an icon, a payment line, a schedule or a summary,
 * loading and error states. It also declares how a failure is mapped to ErrorHandler's screen
 * parameters. Dates, rates and amounts all arrive as ready-made strings.
 */
package com.solletor.fragment.loans

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface LoanScreenView : CoreMarker {

    fun showLoanIcon(drawableRes: Int)

    fun showPayment(amount: String, loanName: String)

    /**
     * The two nullable amounts let callers leave out the institute and student shares.
     */
    fun showLoanSchedule(
        startDate: String,
        endDate: String,
        nextChargeDate: String,
        interestRate: String,
        interestAmount: String,
        monthlyAmount: String,
        isSubsidized: Boolean,
        instituteAmount: String?,
        studentAmount: String?
    )

    fun showLoanSummary(
        startDate: String,
        endDate: String,
        nextChargeDate: String,
        interestRate: String,
        interestAmount: String,
        monthlyAmount: String
    )

    fun showError()

    fun showLoading(loading: Boolean)

    /**
     * Turns a failure into the parameters used for ErrorHandler's error screen.
     */
    fun getErrorMessage(throwable: Throwable): ErrorHandler.ErrorScreenParams
}
