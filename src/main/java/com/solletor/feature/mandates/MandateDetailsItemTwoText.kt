/*
 * Builds one label-and-value row of the mandate details list from a row type, a content string and
 * a highlighted flag. bind passes these to MandateDetailsTwoTextViewHolder. Its bindDetails first
 * picks the colors and arrow from the flag, then formats the value from the content and type, then
 * sets the title, link visibility and clickability from the type. The type is kept on the holder
 * so that a tap on the row reports it through the adapter callback.
 */
package com.solletor.feature.mandates

import android.support.constraint.ConstraintLayout
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.util.DateVideoHelper
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import android.support.v4.content.ContextCompat
import unnamed.toGone
import unnamed.context
import unnamed.toVisible

class MandateDetailsItemTwoText(
    private val type: MandateRowType,
    private val content: String,
    private val highlighted: Boolean
) : MandateModel(MandateDetailsViewType.TWO_TEXT) {
    override fun describe(): String {
        return type.name
    }

    override fun bind(holder: MandateDetailsAdapter.MandateDetailsViewHolder) {
        castHolder(holder, MandateDetailsTwoTextViewHolder::class.java)
            .bindDetails(type, content, highlighted)
    }

    class MandateDetailsTwoTextViewHolder(callback: MandateDetailsAdapter.MandateDetailsCallback,
                                          itemView: View) :
        MandateDetailsAdapter.MandateDetailsViewHolder(callback, itemView) {

        /**
         * Written at the start of each bindDetails; a click before the first bind would read an
         * uninitialized lateinit and throw.
         */
        private lateinit var type: MandateRowType

        @JvmField
        @BindView(R.id.mandate_detail_row_wrapper)
        var detailsWrapper: ConstraintLayout? = null

        @JvmField
        @BindView(R.id.mandate_detail_row_button)
        var link: PepperButton? = null

        @JvmField
        @BindView(R.id.mandate_detail_row_subtitle)
        var subtitle: PepperTextView? = null

        @JvmField
        @BindView(R.id.mandate_detail_row_title)
        var title: PepperTextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindDetails(type: MandateRowType, content: String, highlighted: Boolean) {
            this.type = type
            // Holders are reused, so both branches set every color and the link background;
            // resource 0 removes an arrow left over from a highlighted row.
            when {
                highlighted -> {
                    title?.setTextColor(ContextCompat.getColor(context(), R.color.grey))
                    subtitle?.setTextColor(ContextCompat.getColor(context(), R.color.black))
                    link?.setBackgroundResource(R.drawable.arrow_grey_left)
                }
                !highlighted -> {
                    title?.setTextColor(ContextCompat.getColor(context(), R.color.blue_gray))
                    subtitle?.setTextColor(ContextCompat.getColor(context(), R.color.blue_gray))
                    link?.setBackgroundResource(0)
                }
            }

            // The checks run in order, so empty content shows the no-input text before the type is
            // looked at. An AMOUNT row with "" never reaches PriceFormatter, while an AMOUNT row
            // with "12.50" is formatted with the currency symbol.
            subtitle?.text = when {
                content.isEmpty() ->
                    context().getString(R.string.direct_debit_mandate_no_user_input)
                type == MandateRowType.EXPIRATION ->
                    DateVideoHelper.convertDate(content, DateVideoHelper.DateFormatType.TO_READABLE)
                type == MandateRowType.AMOUNT -> PriceFormatter.formatPrice(content,
                    context().getString(R.string.currency_symbol), 0.8f)
                else -> content
            }

            // CODE_NAME and ID rows hide the link and ignore taps; AMOUNT and EXPIRATION rows show
            // it and accept taps only when highlighted. Any other type falls to the empty else,
            // which leaves the title, link and clickability as the holder last had them.
            when (type) {
                MandateRowType.CODE_NAME -> {
                    title?.text = context().getString(R.string.direct_debit_mandate_detail_code_name)
                    link?.toGone()
                    detailsWrapper?.isClickable = false
                }
                MandateRowType.ID -> {
                    title?.text = context().getString(R.string.direct_debit_mandate_detail_id)
                    link?.toGone()
                    detailsWrapper?.isClickable = false
                }
                MandateRowType.AMOUNT -> {
                    title?.text = context().getString(R.string.direct_debit_mandate_detail_amount)
                    link?.toVisible()
                    // With highlighted false the link stays visible but has no arrow background,
                    // and the row does not take taps.
                    detailsWrapper?.isClickable = highlighted
                }
                MandateRowType.EXPIRATION -> {
                    title?.text =
                            context().getString(R.string.direct_debit_mandate_detail_expiration)
                    link?.toVisible()
                    detailsWrapper?.isClickable = highlighted
                }
                else -> {
                }
            }
        }

        @OnClick(R.id.mandate_detail_row_wrapper)
        fun onClickDetailRow() {
            callback.onDetailsClick(type)
        }
    }
}
