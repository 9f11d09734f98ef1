/*
 * Shows the saving products as a list of cards and reports a tapped card back to the listener. The
 * owner feeds products in through addSavings or addSavingsExcluding, which append to the shared
 * list and refresh the whole list. onBindViewHolder then hands each entry to its holder, which
 * picks the title, subtitle, description and bottom text by product type. ButterKnife fills in
 * each holder's views when the holder is created, so the inflated layout must carry those view
 * ids.
 */
package com.solletor.fragment.savings

import unnamed.context

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.text.SpannedString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.solletor.R
import com.solletor.model.savings.AvailableSavings
import com.solletor.model.savings.Saving
import com.solletor.model.savings.SavingType
import com.telreto.common.util.SpanFormatter
import com.telreto.common.widget.PepperTextView

import kotlin.jvm.JvmField


class SavingsMenuAdapter(val listener: SavingCallback) : RecyclerView.Adapter<SavingsMenuAdapter.SavingsStoreViewHolder>() {

    /**
     * Backing list for every row. Neither add method clears it, so calling one twice shows each
     * product twice.
     */
    private var savings: MutableList<Saving> = mutableListOf()

    override fun getItemCount(): Int = savings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavingsStoreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.saving_store_item, parent, false)
        return SavingsStoreViewHolder(view)
    }

    fun addSavings(availableSavings: AvailableSavings) {
        availableSavings.savings.forEach { savings.add(it) }
        notifyDataSetChanged()
    }

    /**
     * Appends the same way as addSavings but drops every product whose type equals excludedType.
     * For example, excluding MONTHLY from FLEXIBLE, MONTHLY and ONE_TIME leaves two rows.
     */
    fun addSavingsExcluding(availableSavings: AvailableSavings, excludedType: SavingType) {
        availableSavings.savings.forEach {
            if (it.productType != excludedType) {
                savings.add(it)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SavingsStoreViewHolder, position: Int) {
        holder.bind(savings[position], position)
    }

    inner class SavingsStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The view fields are public JVM fields so the binding class can assign them directly.
         * They are nullable so unbind can set them back to null.
         */
        @JvmField
        var storeItemWrapper: ConstraintLayout? = null

        @JvmField
        var titleTextView: PepperTextView? = null

        @JvmField
        var subTitleTextView: PepperTextView? = null

        @JvmField
        var descriptionTextView: PepperTextView? = null

        @JvmField
        var bottomInfoTextView: PepperTextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        private fun buildTitle(context: Context, saving: Saving): String {
            return when (saving.productType) {
                SavingType.FLEXIBLE -> context.getString(R.string.savings_store_item_flexible_title)
                SavingType.MONTHLY -> context.getString(R.string.savings_store_item_monthly_title)
                SavingType.ONE_TIME -> context.getString(R.string.savings_store_item_one_time_title)
            }
        }

        /**
         * Only ONE_TIME products get a subtitle; the other types return null, so bind hides the
         * subtitle view.
         */
        private fun buildSubTitle(context: Context, saving: Saving): String? {
            return when (saving.productType) {
                SavingType.FLEXIBLE -> null
                SavingType.MONTHLY -> null
                SavingType.ONE_TIME -> context.getString(R.string.savings_store_item_one_time_sub_title)
            }
        }

        private fun buildDescription(context: Context, saving: Saving): SpannedString {
            return when (saving.productType) {
                SavingType.FLEXIBLE -> SpanFormatter.format(context.getString(R.string.savings_store_item_flexible_description))
                SavingType.MONTHLY -> SpanFormatter.format(context.getString(R.string.savings_store_item_monthly_description))
                SavingType.ONE_TIME -> SpanFormatter.format(context.getString(R.string.savings_store_item_one_time_description))
            }
        }

        /**
         * Passes the product's interest rate as the format argument of the type's string resource,
         * then turns the result into styled text.
         */
        private fun buildBottomInfo(context: Context, saving: Saving): SpannedString {
            return when (saving.productType) {
                SavingType.FLEXIBLE -> SpanFormatter.format(context.getString(R.string.savings_store_item_flexible_bottom_info, saving.interestRate))
                SavingType.MONTHLY -> SpanFormatter.format(context.getString(R.string.savings_store_item_monthly_bottom_info, saving.interestRate))
                SavingType.ONE_TIME -> SpanFormatter.format(context.getString(R.string.savings_store_item_one_time_bottom_info, saving.interestRate))
            }
        }

        fun bind(saving: Saving, position: Int) {
            titleTextView?.text = buildTitle(context(), saving)
            val subTitle = buildSubTitle(context(), saving)
            // TextUtils.isEmpty treats both null and an empty string as empty. The GONE branch is
            // needed because holders are recycled: a holder last used for a ONE_TIME row would
            // otherwise keep showing its old subtitle.
            if (!TextUtils.isEmpty(subTitle)) {
                subTitleTextView?.text = subTitle
                subTitleTextView?.visibility = View.VISIBLE
            } else {
                subTitleTextView?.visibility = View.GONE
            }
            descriptionTextView?.text = buildDescription(context(), saving)
            bottomInfoTextView?.text = buildBottomInfo(context(), saving)
            // Reports the product at the position passed to bind, read from the adapter's list
            // when the click happens.
            storeItemWrapper?.setOnClickListener {
                listener.onSavingLoaded(savings[position])
            }
        }
    }

}
