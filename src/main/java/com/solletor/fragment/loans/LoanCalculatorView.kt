/*
 * Declares what a loan calculator screen must offer its presenter: seekbar ranges and styles,
 * header image, subtitle, messages, loading state, date selection and error-screen parameters,
 * plus two getters for the user's chosen parameters.
 */
package com.solletor.fragment.loans

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler
import java.util.Date

interface LoanCalculatorView : CoreMarker {
    fun setupSeekbarRange(initialAmount: Float, minAmount: Float, maxAmount: Float)
    fun showHeaderImage(imageResId: Int)
    /**
     * Nullable, so callers must handle getting no chosen parameters back.
     */
    fun getSingleColorSeekBarParameters(): NewLoanContentPresenter.UserChosenParameters?
    fun getDualColorSeekBarParameters(): NewLoanContentPresenter.UserChosenParameters?
    fun showMessage(message: String)
    /**
     * Implementations cannot redeclare this default, so callers omitting showReminder always get
     * false.
     */
    fun setupStandardSeekbar(minAmount: Float, maxAmount: Float, showReminder: Boolean = false)
    fun setSubtitle(subtitle: String)
    fun showDateSelection(loanName: String, amount: Float, interestRate: Float, firstPaymentDate: Date)
    fun setLoading(isLoading: Boolean)
    /**
     * Returns the parameters for an error screen instead of showing one.
     */
    fun buildErrorHandler(throwable: Throwable): ErrorHandler.ErrorScreenParams
}
