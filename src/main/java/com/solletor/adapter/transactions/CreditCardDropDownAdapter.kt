/*
 * Shows credit cards as dropdown rows, highlighting the card equal to selectedCard and marking
 * permanently blocked cards as cancelled. onCreateViewHolder inflates each row, and
 * CardViewHolder.bindCard fills it. Tapping a row passes its card to the listener held in the
 * shared listenerRef. Construction stores that listener and injects creditCardUtils, which
 * bindCard needs.
 */
package com.solletor.adapter.transactions

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.DigitalApplication
import com.solletor.model.CreditCardDetails
import com.solletor.model.creditCard.CreditCardUtils
import com.solletor.util.GlideUtil
import com.telreto.common.util.FontFamily
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.context
class CreditCardDropDownAdapter(private val cardList: List<CreditCardDetails>, private val context: Context, listener: CardSelectionListener, val selectedCard: CreditCardDetails) : RecyclerView.Adapter<CreditCardDropDownAdapter.CardViewHolder>() {

    /**
     * Set by the app component injection in init, which runs before any row can bind, so bindCard
     * can read it.
     */
    @field:Inject lateinit var creditCardUtils: CreditCardUtils

    init {
        // Overwrites the companion's reference, so every adapter instance notifies the listener of
        // the most recently constructed one.
        listenerRef = WeakReference(listener)
        DigitalApplication.getAppComponent(context).inject(this)
    }

    interface CardSelectionListener {
        fun onCardSelected(card: CreditCardDetails)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bindCard(cardList[position])
    }
    override fun getItemCount(): Int = cardList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardDropDownAdapter.CardViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.credit_card_dropdown_item, parent, false)
        return CardViewHolder(itemView)
    }

    companion object {
        /**
         * Weak, so it does not keep the listener alive; once the listener is collected, row taps
         * do nothing.
         */
        private var listenerRef: WeakReference<CardSelectionListener>? = null
    }

    /**
     * ViewHolder for one row in the Dropdown
     */
    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.cc_icon)
        @JvmField
        var icon: ImageView? = null

        @BindView(R.id.cc_last_digits)
        @JvmField
        var lastDigits: PepperTextView? = null

        @BindView(R.id.credit_card_cancelled)
        @JvmField
        var cancelledText: PepperTextView? = null

        private lateinit var card: CreditCardDetails

        init {
            ButterKnife.bind(this, view)
        }

        @OnClick(R.id.credit_card_dropdown_row_parent)
        fun OnClickCard() {
            // Sends the card from the last bindCard call; card is lateinit, so a click before any
            // bind would throw.
            listenerRef?.get()?.onCardSelected(card)
        }

        fun bindCard(card: CreditCardDetails){
            this.card = card
            // Shows the title string and the id's last four characters, e.g. id "1234567890" gives
            // "<title> 7890"; an id shorter than four characters makes substring throw.
            lastDigits?.text = String.format("%s %s", context().getString(R.string.credit_card_title), card.id.substring(card.id.length - 4) )
            // Equality with selectedCard picks the chosen icon, colour and bold font, and other
            // cards get the plain set, so a recycled row keeps no stale highlight.
            if(card.equals(selectedCard)){
                GlideUtil.with(context()).load(ContextCompat.getDrawable(context(), R.drawable.icon_cc_chosen)).into(icon!!)
                lastDigits?.setTextColor(ContextCompat.getColor(context(), R.color.cc_dropdown_chosen))
                lastDigits?.setTypeface(FontFamily.Font.orionBold.typeface)
            } else {
                GlideUtil.with(context()).load(ContextCompat.getDrawable(context(), R.drawable.icon_cc)).into(icon!!)
                lastDigits?.setTextColor(ContextCompat.getColor(context(), R.color.cc_dropdown_not_chosen))
                lastDigits?.setTypeface( FontFamily.Font.orionRegular.typeface)
            }

            // Both branches set visibility, so a reused row's cancelled label matches its current
            // card.
            if (creditCardUtils.isCardBlockedPermanently(card)) {
                cancelledText?.visibility = View.VISIBLE
            } else {
                cancelledText?.visibility = View.GONE
            }
        }
    }
}
