package com.solletor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife

import com.solletor.R
import com.telreto.common.util.PriceFormatter

/**
 * One future payment of an existing loan: its charge date and the sum due then.
 */
class FutureLoanView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    var paymentDateView: TextView? = null

    @JvmField
    var paymentSumView: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_future_loan, this)
        ButterKnife.bind(this, this)
    }

    fun setPayment(chargeDate: String, totalDue: String) {
        paymentDateView?.text = chargeDate
        paymentSumView?.text = PriceFormatter.formatPrice(totalDue, context.getString(R.string.currency_symbol), 0.6f)
    }
}
