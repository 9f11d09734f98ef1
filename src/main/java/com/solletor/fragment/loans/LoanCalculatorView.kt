package com.solletor.fragment.loans

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler
import java.util.Date

/**
 * View contract for the loan calculator. Day ranges and seekbar bounds are passed as floats.
 */
interface LoanCalculatorView : CoreMarker {
    fun setupSeekbarRange(minDays: Float, maxDays: Float, minValue: Float)
    fun showMessageRes(messageResId: Int)
    fun getStartDatePicker(): NewLoanContentPresenter.UserChosenParameters?
    fun getEndDatePicker(): NewLoanContentPresenter.UserChosenParameters?
    fun showMessage(message: String)
    /**
     * Implementations cannot redeclare this default, so callers omitting showEndItem always get
     * false.
     */
    fun setupStandardSeekbar(min: Float, max: Float, showEndItem: Boolean = false)
    fun setSubtitle(subtitle: String)
    fun showDateSelection(today: String, minDays: Float, maxDays: Float, minDate: Date)
    fun setLoading(isLoading: Boolean)
    fun buildErrorHandler(throwable: Throwable): ErrorHandler.ErrorScreenParams
}
