/*
 * Term row item that binds a FairCreditTermItem into title and content views and sends taps back
 * through the adapter callback.
 */
package com.solletor.fragment.faircredit

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.solletor.R

/**
 * A term row: the title, and beside it the content when the term shows it inline.
 */
internal class FairCreditTermItemTwoText(val item: FairCreditTermItem) :
    FairCreditTermAdapterItem(FairCreditViewType.TWO_TEXT) {

    override fun bindViewHolder(holder: FairCreditTermAdapter.FairCreditTermViewHolder) {
        castHolder(holder, FairCreditTermViewHolderTwoText::class.java).bind(item)
    }

    internal class FairCreditTermViewHolderTwoText(
        private val callback: FairCreditTermAdapter.Callback2,
        itemView: View
    ) : FairCreditTermAdapter.FairCreditTermViewHolder(callback, itemView) {

        private val title: TextView = itemView.findViewById(R.id.fair_credit_term_title)!!
        private val content: TextView = itemView.findViewById(R.id.fair_credit_term_content)!!

        fun bind(item: FairCreditTermItem) {
            title.text = item.title
            // Typeface is set in both branches, so a reused holder does not keep bold from a
            // previously highlighted item.
            title.setTypeface(null, if (item.isHighlighted) Typeface.BOLD else Typeface.NORMAL)
            content.text = item.content
            // Content is hidden when showContent is false or content is null. For example,
            // showContent true with null content still collapses the view.
            content.visibility = if (item.showContent && item.content != null) View.VISIBLE else View.GONE
            if (item.hasExplanation) {
                itemView.setOnClickListener { callback.onEvent(item) }
            } else {
                // Holders are reused, so a listener left over from an earlier item is cleared and
                // the row is made unclickable.
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }
    }
}
