/*
 * Drives the amount question: each text change is reduced to its digits, formatted with the
 * currency symbol from resources and shown again, while the continue button follows whether any
 * digit was typed. attachView shows the initial state, and refreshContinueHint shows the hint only
 * once an amount exists.
 */
package com.solletor.feature.segmentation.kyc

import android.text.SpannableStringBuilder
import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.features.kyc.closedquestions.amount.KycAmountQuestionFragment
import com.telreto.common.util.PriceFormatter
import javax.inject.Inject

class KycAmountPresenter @Inject constructor(
        private val stringsMapper: ResourceStrings
) : BasePresenter<KycAmountView>() {

    private var hasAmount: Boolean = false
    private val currencySymbol = stringsMapper.getString(R.string.currency_symbol)
    /**
     * Last amount that fit the display length; it is shown again when a longer entry would
     * overflow.
     */
    private var amountValue: Double = 0.0

    override fun attachView(mvpView: KycAmountView) {
        super.attachView(mvpView)
        view?.showInitialState()
    }

    fun refreshContinueHint() {
        if (hasAmount) view?.showHint()
    }

    private fun formatAmount(amount: Double): SpannableStringBuilder =
        PriceFormatter.formatPrice(amount, currencySymbol, 0.6f)

    fun onAmountTextChanged(query: String) {
        // Non-digits are dropped, so "1.234,5" becomes "12345" and is read as 12345.0.
        val amountString = query.filter { it.isDigit() }
        if(amountString.isNotEmpty()) {
            val amountFormatted = formatAmount(amountString.toDouble())
            // An entry whose formatted text is longer than the fragment's maximum length is
            // rejected: the previous amountValue is shown again and stays unchanged.
            if (amountFormatted.length > KycAmountQuestionFragment.getMaxLength()) {
                view?.showAmount(formatAmount(amountValue))
            } else {
                amountValue = amountString.toDouble()
                view?.showAmount(amountFormatted)
            }
            hasAmount = true
            view?.setContinueEnabled(hasAmount)
        }else{
            hasAmount = false
            view?.setContinueEnabled(hasAmount)
            view?.showAmount(SpannableStringBuilder(""))
        }
        hasAmount = (amountString.isNotEmpty())
        view?.setContinueEnabled(hasAmount)
    }
}
