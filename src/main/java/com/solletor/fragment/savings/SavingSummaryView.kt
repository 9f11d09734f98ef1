package com.solletor.fragment.savings

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface SavingSummaryView : CoreMarker {
    /**
     * The presenter passes the per-type open title as optional and the saving name as message.
     */
    fun showSavingAmount(amount: Double, optional: String, message: String)

    fun showSavingDetails(startDate: String, endDate: String, exitPoint: String, freq: String, interest: String)

    /**
     * A null result is passed on to the error handler unchanged.
     */
    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams?

    fun setLoading(loading: Boolean)
}
