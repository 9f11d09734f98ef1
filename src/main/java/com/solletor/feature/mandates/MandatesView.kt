/*
 * Declares the calls a mandates screen takes for loading state, a payment, detail rows, errors,
 * its title and cancel controls.
 */
package com.solletor.feature.mandates

import com.solletor.core.CoreMarker
import com.solletor.network.endpoint.MandatePaymentItem

interface MandatesView : CoreMarker {

    fun setLoading(loading: Boolean)

    fun showPayment(paymentItem: MandatePaymentItem)

    /**
     * Each item binds itself to a details holder through MandateModel.bind.
     */
    fun showItems(items: List<MandateModel>)

    fun showError(error: Throwable)

    fun showToolbarTitle(title: String)

    fun hideCancelButton()
    /**
     * Asks to confirm the cancellation; unlike showToolbarTitle, it accepts null.
     */
    fun showCancelDialog(instituteName: String?)

}
