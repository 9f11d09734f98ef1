/*
 * Renders one direct-debit mandate as a list row. The delegate passes its MandateItem to the
 * ViewHolder, which fills the title, the last-charge line and the institute icon. The holder keeps
 * that item so a tap on the row can be reported back through the adapter's click listener. Active
 * mandates show the last charged amount or a no-data text, and inactive ones show a readable
 * expiry date or blank text. The holder injects itself and binds its views in init, so the
 * repository and views are ready before bindMandate runs.
 */
package com.solletor.feature.mandates

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.DigitalApplication
import com.solletor.network.endpoint.MandateItem
import com.solletor.util.DateVideoHelper
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.context
/**
 * Each row wraps one MandateItem; bind expects the holder created for MandateRowType.ITEM and
 * casts it to ViewHolder.
 */
data class MandateRowItem(private val mandateItem: MandateItem) : MandateRowDelegate(MandateRowType.ITEM) {
    /**
     * castHolder narrows the generic holder to this ViewHolder before delegating the whole row
     * rendering to bindMandate.
     */
    override fun bind(holder: MandateAdapter.MandateViewHolder) = castHolder(holder, ViewHolder::class.java).bindMandate(mandateItem)

    class ViewHolder(callback: MandateAdapter.ItemClickListener, itemView: View) : MandateAdapter.MandateViewHolder(callback, itemView) {
        init {
            // Injection fills institutesManager, which bindMandate needs for the icon lookup.
            DigitalApplication.getAppComponent(context()).inject(this)
            ButterKnife.bind(this, itemView)
        }

        @OnClick(R.id.mandate_wrapper)
        fun onClickItem() {
            // currentMandate stays null until bindMandate runs, so a tap on an unbound row is
            // ignored.
            currentMandate?.let { callback.onItemClick(it) }
        }

        @Inject
        lateinit var institutesManager: InstituteRepository

        @JvmField
        @BindView(R.id.mandate_icon)
        var icon: ImageView? = null

        @JvmField
        @BindView(R.id.mandate_id_name)
        var title: PepperTextView? = null

        @JvmField
        @BindView(R.id.mandate_last_charge)
        var lastCharge: PepperTextView? = null

        // Holders are reused, so this is overwritten on every bind and the click always reports
        // the mandate currently displayed.
        private var currentMandate: MandateItem? = null
        fun bindMandate(mandate: MandateItem) {
            currentMandate = mandate

            title?.let {
                // The template receives instituteCode as its first argument and instituteName as
                // its second.
                it.text = context().getString(R.string.direct_debit_mandate_title)
                        .format(
                                mandate.instituteCode,
                                mandate.instituteName
                        )
            }

            val isMandateActive = mandate.isMandateActive
            // Both branches set the text colours on every bind, so a recycled row never keeps the
            // other state's colours.
            if (isMandateActive) {
                title?.setTextColor(ContextCompat.getColor(context(), R.color.lighter_black))
                lastCharge?.setTextColor(ContextCompat.getColor(context(), R.color.hint_grey))
                lastCharge?.let {
                    // An empty amount string means nothing to show, so the no-data text fills the
                    // same last-charge template. Otherwise the amount is formatted with the
                    // currency symbol.
                    it.text = if (mandate.lastChargedAmount.isEmpty())
                        context().getString(R.string.direct_debit_mandate_last_charge)
                                .format(context().getString(R.string.direct_debit_mandate_no_data))
                    else
                        context().getString(R.string.direct_debit_mandate_last_charge)
                                .format(PriceFormatter.formatPrice(mandate.lastChargedAmount, context().getString(R.string.currency_symbol), 0.9f))
                }
            } else if (!isMandateActive) {
                title?.setTextColor(ContextCompat.getColor(context(), R.color.blue_gray))
                lastCharge?.setTextColor(ContextCompat.getColor(context(), R.color.blue_gray))

                // Only a non-empty expiry date is converted to readable form. An empty one is
                // never passed to the date helper.
                if (mandate.expireDate.isNotEmpty()) {
                    lastCharge?.let {
                        it.text = context().getString(R.string.direct_debit_mandate_expired_date)
                                .format(DateVideoHelper.convertDate(mandate.expireDate, DateVideoHelper.DateFormatType.TO_READABLE))
                    }
                } else {
                    // Clearing explicitly matters because a recycled holder could otherwise still
                    // show a previous row's text.
                    lastCharge?.text = ""
                }
            }

            // Every occurrence of mandateId is removed from instituteCode before the lookup. For
            // example, a code "ABC123" with mandateId "123" looks up "ABC".
            val instituteDetails = institutesManager.getIconsFor(mandate.instituteCode.replace(mandate.mandateId, ""))
            // The icon follows the same active flag as the text: the small icon for active
            // mandates, the inactive variant otherwise.
            icon?.let { it.setImageDrawable(ContextCompat.getDrawable(context(), if (mandate.isMandateActive) instituteDetails.smallIcon else instituteDetails.inactiveSmallIcon)) }
        }
    }
}
