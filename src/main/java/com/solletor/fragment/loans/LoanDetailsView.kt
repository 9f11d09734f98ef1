package com.solletor.fragment.loans

import com.solletor.core.CoreMarker
import com.solletor.network.endpoint.LoanFuturePayment
import com.solletor.util.ErrorHandler

interface LoanDetailsView : CoreMarker {

    /**
     * The last two texts default to null, so callers may omit them.
     */
    fun setupStudentInfoViews(title: String, subtitle: String, loanAmount: String, fullInterest: String,
                              periods: String, monthlyRate: String, willReceiveWeeklyPayment: Boolean,
                              weeklyProcessFeeByLanguage: String? = null,
                              subsidizedInterestByLanguage: String? = null)

    fun showHint(hint: String)

    fun showTitle(title: String)
    fun showSubtitle(subtitle: String)
    /**
     * futureSumsText may be null.
     */
    fun showLoanSummary(title: String, amountText: String, periodsText: String,
                        interestText: String, weeklyFeeText: String, futureSumsText: String?)

    fun setProgressVisible(isVisible: Boolean)

    fun showNextScreen()

    fun setSubmitEnabled(isEnabled: Boolean)

    fun showFuturePayments(position: Int, paymentsAmount: Int, firstPayment: LoanFuturePayment?,
                           secondPayment: LoanFuturePayment?)

    fun hideLoading()
    /**
     * Turns a failure into the parameters for an error screen.
     */
    fun mapError(t: Throwable): ErrorHandler.ErrorScreenParams
}
