/*
 * Defines what a loan details screen must be able to show, from summary figures and student-loan
 * specifics to payment previews, backgrounds and loading state, and most of these figures arrive
 * as strings. It also turns a throwable into error screen parameters so the caller can show a
 * matching error screen.
 */
package com.solletor.fragment.loans

import com.solletor.core.CoreMarker
import com.solletor.network.endpoint.LoanFuturePayment
import com.solletor.util.ErrorHandler

interface LoanDetailsView : CoreMarker {

    /**
     * The last two amounts default to null, so callers may omit them.
     */
    fun setupStudentInfoViews(startDate: String, endDate: String, nextChargeDate: String, interestRate: String,
                              interestAmount: String, monthlyAmount: String, withSubsidy: Boolean,
                              instituteAmount: String? = null,
                              studentAmount: String? = null)

    fun showAmountLeftToReturn(totalAmountLeftToReturn: String)

    fun showTitle(loanName: String)
    fun showStudentLoanInitialMessage(instituteName: String)
    /**
     * monthlyAmount may be null.
     */
    fun showLoanSummary(startDate: String, endDate: String, nextChargeDate: String,
                        interestRate: String, interestAmount: String, monthlyAmount: String?)

    fun setProgressVisible(isVisible: Boolean)

    fun showStudentLoanBackground()

    fun setContentVisible(visible: Boolean)

    /**
     * Takes the total and paid payment counts plus up to two upcoming payments, either of which
     * may be null.
     */
    fun showFuturePayments(total: Int, paid: Int, firstPayment: LoanFuturePayment?,
                           secondPayment: LoanFuturePayment?)

    fun showStandardLoanBackground()
    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams
}
