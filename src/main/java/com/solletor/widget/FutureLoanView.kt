/*
 * Inflates its own layout into itself and lets ButterKnife fill the two text fields, which
 * setPayment then writes.
 */
package com.solletor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife

import com.solletor.R
import com.telreto.common.util.PriceFormatter

import kotlin.jvm.JvmField

/**
 * One upcoming loan payment: its charge date beside the sum due, the sum formatted as a price.
 */
class FutureLoanView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField
    var paymentDateView: TextView? = null

    @JvmField
    var paymentSumView: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_future_loan, this, true)
        // Binding has to come after inflation, since the views exist only once the layout is
        // attached to this view.
        ButterKnife.bind(this)
    }

    fun setPayment(chargeDate: String, totalDue: String) {
        // The ?. calls make setPayment skip any field that binding left null.
        paymentDateView?.text = chargeDate
        paymentSumView?.text = PriceFormatter.formatPrice(totalDue, null)
    }
}
