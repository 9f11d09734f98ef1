package com.solletor.fragment.savings

import android.text.SpannedString
import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface SavingDetailsView : CoreMarker {

    fun getHighlightColor(): Int

    fun setContinueEnabled(enabled: Boolean)

    fun showTermsDescription(termsDescription: String)

    /**
     * visible controls visibility, so the text may be passed even when hidden.
     */
    fun showYieldText(yieldText: SpannedString, visible: Boolean)

    /**
     * Deposit amounts arrive as Float next to the seek bar's title and subtitle texts.
     */
    fun setupDepositSeekBar(seekBarTitle: String, seekBarSubtitle: String, minimumDeposit: Float, maximumDeposit: Float, initialDeposit: Float)

    fun showSavingInfo(savingName: String, frequencyText: String, extraInfoText: String, exitPointText: String, showSubheader: Boolean)

    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams?

    fun setLoading(loading: Boolean)

    fun setDepositDatePickerVisible(visible: Boolean)

}
