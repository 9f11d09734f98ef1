/*
 * Term row item whose content view turns web addresses into tappable links. Binding ignores the
 * item's highlight, explanation and showContent flags.
 */
package com.solletor.fragment.faircredit

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.solletor.R

/**
 * A term row whose content holds a web address that can be opened.
 */
internal class FairCreditTermItemTwoTextLink(val item: FairCreditTermItem) :
    FairCreditTermAdapterItem(FairCreditViewType.TWO_TEXT_LINK) {

    override fun bindViewHolder(holder: FairCreditTermAdapter.FairCreditTermViewHolder) {
        castHolder(holder, FairCreditTermViewHolderTwoTextLink::class.java).bind(item)
    }

    internal class FairCreditTermViewHolderTwoTextLink(
        callback: FairCreditTermAdapter.Callback2,
        itemView: View
    ) : FairCreditTermAdapter.FairCreditTermViewHolder(callback, itemView) {

        private val title: TextView = itemView.findViewById(R.id.fair_credit_term_link_title)!!
        private val content: TextView = itemView.findViewById(R.id.fair_credit_term_link_content)!!

        /**
         * Link settings are applied once per holder rather than on each bind, since they do not
         * depend on the item.
         */
        init {
            content.autoLinkMask = Linkify.WEB_URLS
            content.movementMethod = LinkMovementMethod.getInstance()
        }

        fun bind(item: FairCreditTermItem) {
            title.text = item.title
            // Setting the text after autoLinkMask lets the TextView scan the new content for web
            // addresses on every bind.
            content.text = item.content
        }
    }
}
