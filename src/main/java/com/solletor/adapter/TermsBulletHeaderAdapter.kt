/*
 * Shows one fixed row per TermsSection value, in enum order, with no data passed in. The row count
 * comes from the enum. Each holder turns its position back into the section and sets the title
 * from string resources. Only CURRENCY shows a description; the other sections hide it.
 */
package com.solletor.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField
import unnamed.context
import unnamed.setVisible

class TermsBulletHeaderAdapter : RecyclerView.Adapter<TermsBulletHeaderAdapter.BulletViewHolder>() {

    override fun onBindViewHolder(holder: BulletViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return TermsSection.values().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_tc_header_bullet, parent, false)
        return BulletViewHolder(view)
    }

    class BulletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            ButterKnife.bind(this, itemView)
        }

        @JvmField var title: PepperTextView? = null
        @JvmField var description: PepperTextView? = null

        fun bind(position: Int) {
            // Position equals ordinal because getItemCount is values().size; for example, position
            // 1 is SAVINGS.
            val item = TermsSection.values()[position]
            when(item) {
                TermsSection.CURRENCY -> {
                    title?.text = context().getString(R.string.terms_and_conditions_israeli_currency_title)
                    description?.text = context().getString(R.string.terms_and_conditions_israeli_currency_subtitle)
                    // Shown again explicitly because a recycled holder that last showed SAVINGS or
                    // LOANS has its description hidden.
                    description?.setVisible(true)
                }
                TermsSection.SAVINGS -> {
                    title?.text = context().getString(R.string.terms_and_conditions_israeli_currency_savings_title)
                    // The old description text is left in place and only hidden.
                    description?.setVisible(false)
                }
                TermsSection.LOANS -> {
                    title?.text = context().getString(R.string.terms_and_conditions_israeli_currency_loans_title)
                    description?.setVisible(false)
                }
            }
        }
    }

    enum class TermsSection {
        CURRENCY,
        SAVINGS,
        LOANS
    }

}
