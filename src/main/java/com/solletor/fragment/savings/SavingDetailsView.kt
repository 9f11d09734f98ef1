package com.solletor.fragment.savings

import android.text.SpannedString
import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface SavingDetailsView : CoreMarker {

    fun getHighlightColor(): Int

    fun setContinueEnabled(enabled: Boolean)

    fun showMessage(message: String)

    /**
     * show controls visibility, so the text may be passed even when hidden.
     */
    fun showDisclaimer(text: SpannedString, show: Boolean)

    /**
     * Rates arrive as Float next to the preformatted percentageRate text.
     */
    fun showInterestBreakdown(label: String, percentageRate: String, savingRate: Float, interestMargin: Float, prime: Float)

    fun showSavingInfo(name: String, amount: String, period: String, exitPoint: String, format: Boolean)

    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams?

    fun setLoading(loading: Boolean)

    fun setDepositDatePickerVisible(visible: Boolean)

}
