/*
 * Section heading item that carries a term type and a case. Binding picks the heading text
 * resource from these two values.
 */
package com.solletor.fragment.faircredit

import android.view.View
import android.widget.TextView
import com.solletor.R

/**
 * The heading of a section of the disclosure.
 */
internal class FairCreditTermItemTitle(
    val type: FairCreditTermType,
    val case: FairCreditTermsFragment.CaseType
) : FairCreditTermAdapterItem(FairCreditViewType.TITLE) {

    override fun bindViewHolder(holder: FairCreditTermAdapter.FairCreditTermViewHolder) {
        castHolder(holder, TitleViewHolder::class.java).bind(type, case)
    }

    internal class TitleViewHolder(
        callback: FairCreditTermAdapter.Callback2,
        itemView: View
    ) : FairCreditTermAdapter.FairCreditTermViewHolder(callback, itemView) {

        /**
         * The non-null assertion makes a layout without this id fail when the holder is created,
         * not at bind time.
         */
        private val title: TextView = itemView.findViewById(R.id.fair_credit_section_title)!!

        fun bind(type: FairCreditTermType, case: FairCreditTermsFragment.CaseType) {
            // Only the COMPONENT heading depends on the case. LOAN gets the loan wording, while
            // INCREASE_CA and OB_CA both get the limit wording.
            val isLoan = case == FairCreditTermsFragment.CaseType.LOAN
            title.setText(when (type) {
                FairCreditTermType.COMPONENT ->
                    if (isLoan) R.string.fair_credit_section_loan_components else R.string.fair_credit_section_limit_components
                FairCreditTermType.GENERAL -> R.string.fair_credit_section_general
                FairCreditTermType.TERMS -> R.string.fair_credit_section_terms
            })
        }
    }
}
