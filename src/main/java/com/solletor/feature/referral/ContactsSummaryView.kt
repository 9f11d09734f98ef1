package com.solletor.feature.referral

import com.solletor.core.CoreMarker

/**
 * Screen callbacks that the contacts summary presenter drives: loading state and errors.
 */
interface ContactsSummaryView : CoreMarker {
    fun setLoading(isLoading: Boolean)

    fun showError(errorThrowable: Throwable)
}
