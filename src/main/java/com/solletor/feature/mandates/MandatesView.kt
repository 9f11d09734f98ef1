package com.solletor.feature.mandates

import com.solletor.core.CoreMarker
import com.solletor.network.endpoint.MandatePaymentItem

interface MandatesView : CoreMarker {

    fun setLoading(loading: Boolean)

    fun showPayment(paymentItem: MandatePaymentItem)

    fun showItems(items: List<MandateModel>)

    fun showError(error: Throwable)

    fun showMessage(message: String)

    fun showEmptyState()
    /**
     * Empty-state variant that carries text, and unlike showMessage, it accepts null.
     */
    fun showEmptyMessage(message: String?)

}
