/*
 * Turns one mandate payment record into a list row of the PAYMENT view type. bind casts the
 * adapter's holder to MandateDetailsPaymentViewHolder and passes it the payment and the institute
 * repository. bindPayment then fills the date, institute name, status label, amount and icon, and
 * stores the payment so that a tap can report it through the adapter callback. describe identifies
 * the row by the payment's lastPymtId.
 */
package com.solletor.feature.mandates

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.feature.mandates.MandateDetailsAdapter.MandateDetailsViewHolder
import com.solletor.network.endpoint.MandatePaymentItem
import com.solletor.util.DateVideoHelper
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperTextView
import unnamed.context
class MandateDetailsItemPayment(
    private val payment: MandatePaymentItem,
    private val institutesManager: InstituteRepository
) : MandateModel(MandateDetailsViewType.PAYMENT) {
    override fun describe(): String {
        return payment.lastPymtId
    }

    override fun bind(holder: MandateDetailsViewHolder) {
        castHolder(holder, MandateDetailsPaymentViewHolder::class.java).bindPayment(payment,
            institutesManager)
    }

    class MandateDetailsPaymentViewHolder(callback: MandateDetailsAdapter.MandateDetailsCallback,
                                          itemView: View) :
        MandateDetailsAdapter.MandateDetailsViewHolder(callback, itemView) {

        /**
         * Set only in bindPayment, so onClickTransaction must not run before the first bind or the
         * lateinit access throws; once the holder is reused it holds the most recently bound
         * payment.
         */
        private lateinit var payment: MandatePaymentItem

        @JvmField
        @BindView(R.id.mandate_payment_amount)
        var amount: PepperTextView? = null

        @JvmField
        @BindView(R.id.mandate_payment_date)
        var date: PepperTextView? = null

        @JvmField
        @BindView(R.id.mandate_payment_icon)
        var icon: ImageView? = null

        @JvmField
        @BindView(R.id.mandate_payment_title)
        var title: PepperTextView? = null

        @JvmField
        @BindView(R.id.mandate_payment_type)
        var type: PepperTextView? = null

        init {
            // Fills the nullable view fields from itemView once per holder; a field whose id is
            // not in the layout stays null, and the ?. writes below skip it.
            ButterKnife.bind(this, itemView)
        }

        fun bindPayment(payment: MandatePaymentItem,

                        institutesManager: InstituteRepository) {
            this.payment = payment
            date?.text = DateVideoHelper.convertDate(payment.debitValueDate,
                DateVideoHelper.DateFormatType.TO_READABLE)
            title?.text = payment.instituteName
            // Only the exact lowercase status "successful" gives the success label; any other
            // value, such as "Successful" or an empty string, shows the unsuccessful label.
            type?.text = when (payment.transactionStatus) {
                "successful" -> context().getString(R.string.direct_debit_payment_successful)
                else -> context().getString(R.string.direct_debit_payment_unsuccessful)
            }
            amount?.text =
                    PriceFormatter.formatPrice(payment.amount, itemView.context.getString(R.string.currency_symbol), 0.8f)
            // The icon is looked up by the institute code without the mandate id in it
            icon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                institutesManager.getIconsFor(payment.instituteCode.replace(payment.mandateId, "")).smallIcon))
        }

        @OnClick(R.id.dd_transaction_wrapper)
        fun onClickTransaction() {
            // Reports the payment stored by the latest bindPayment together with the TRANSACTION
            // row type.
            callback.onPaymentClick(MandateRowType.TRANSACTION, payment)
        }
    }

    companion object
}
