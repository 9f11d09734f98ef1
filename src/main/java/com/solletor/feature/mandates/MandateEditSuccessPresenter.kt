/*
 * Fills the mandate success screen with a title that includes the institute name, then a details
 * block built from the mandate's reference number, maximum amount and expiry date.
 */
package com.solletor.feature.mandates

import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.MandateEditSuccessArguments
import com.telreto.common.util.PriceFormatter
import javax.inject.Inject

class MandateEditSuccessPresenter @Inject constructor(
    private val stringsMapper: ResourceStrings) : BasePresenter<MandateEditSuccessView>() {

    lateinit var arguments: MandateEditSuccessArguments

    override fun attachView(mvpView: MandateEditSuccessView) {
        super.attachView(mvpView)
        showTitle()
        showMandateDetails()
    }

    private fun showMandateDetails() {
        val referenceNum = arguments.mandate.referenceNum
        val maxAmount = arguments.mandate.maxAmount
        val expireDate = arguments.mandate.expireDate
        // The block is hidden only when all three values are empty; otherwise each empty one shows
        // as "-", so a mandate with only maxAmount "500" shows "-", the formatted price and "-".
        if (referenceNum.isEmpty() && maxAmount.isEmpty() && expireDate.isEmpty()) {
            view?.setDetailsVisible(false)
        } else {
            val notAvailable = "-"
            val refNum = if (referenceNum.isEmpty()) notAvailable else referenceNum
            val maxAmt = if (maxAmount.isEmpty()) notAvailable else PriceFormatter.formatPrice(maxAmount.toDouble(),
                    stringsMapper.getString(R.string.currency_symbol), 0.8f)
            val expDate = if (expireDate.isEmpty()) notAvailable else expireDate
            view?.setDetailsVisible(true)
            view?.showDetails(refNum, maxAmt.toString(), expDate)
        }
    }

    private fun showTitle() {
        val message = String.format(stringsMapper.getString(R.string.direct_debit_edit_success_title), arguments.mandate.instituteName)
        view?.setTitle(message)
    }
}
