package com.solletor.fragment.savings

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface SavingSummaryView : CoreMarker {
    /**
     * The presenter passes the per-type open title as titleFormat, filled with the amount and the
     * saving name.
     */
    fun showSavingAmount(amount: Double, titleFormat: String, savingName: String)

    fun showSavingDetails(startDate: String, endDate: String, exitPoint: String, depositFrequency: String, interest: String)

    /**
     * A null result is passed on to the error handler unchanged.
     */
    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams?

    fun setLoading(loading: Boolean)
}
