/*
 * Shows financial transactions in a RecyclerView, grouped under one date header per distinct
 * booking date, newest first. The init block sorts the given transactions once and flattens them
 * into a list of header and transaction items. getItemViewType maps each item to view type 0 or 1,
 * ItemViewHolder.create builds the matching holder, and that holder's bind casts the item back to
 * its subtype. The optional click callback goes from the adapter into each transaction holder.
 */
package com.solletor.adapter.search

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.model.transaction.FinancialTransaction
import com.solletor.util.getRelativeDayName
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import org.joda.time.LocalDate
import rx.Observable
import unnamed.PreviousTransactionsHeader
import unnamed.PreviousTransactionsLayout
import org.jetbrains.anko.AnkoContext

class SearchAdapter
@JvmOverloads
constructor(items: List<FinancialTransaction>,
            withTitle: Boolean,
            onClick: ((FinancialTransaction) -> Unit)? = null) : RecyclerView.Adapter<SearchAdapter.ItemViewHolder>() {

    private val onItemClick = onClick
    private val items = mutableListOf<ListItem>()

    sealed class ListItem {
        data class HeaderItem(val bookingDate: LocalDate,
                              val title: String?) : ListItem()

        data class TransactionItem(val transaction: FinancialTransaction) : ListItem()
    }

    // Orders transactions by booking date, newest first
    private class BookingDateComparator<T> : Comparator<T> {
        /**
         * The arguments are compared in reverse order, which sorts dates descending: with o on 3
         * Jan and c on 5 Jan the result is positive, so 3 Jan sorts after 5 Jan.
         */
        override fun compare(o: T, c: T): Int {
            return compareValues((c as FinancialTransaction).bookingLocalDate, (o as FinancialTransaction).bookingLocalDate)
        }
    }

    abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: ListItem)

        companion object {
            // viewType must be one of the values returned by getItemViewType (0 for headers, 1 for
            // transactions); any other value throws.
            fun create(parent: ViewGroup, viewType: Int, onItemClick: ((FinancialTransaction) -> Unit)?): ItemViewHolder {
                return when (viewType) {
                    0 -> HeaderViewHolder(PreviousTransactionsHeader().createView(AnkoContext.create(parent.context, parent)))
                    1 -> TransactionViewHolder(PreviousTransactionsLayout().createView(AnkoContext.create(parent.context, parent)), onItemClick)
                    else -> throw IllegalArgumentException("Cannot create List Item for viewType $viewType")
                }
            }
        }
    }

    class TransactionViewHolder(view: View,
                                onClick: ((FinancialTransaction) -> Unit)?)
        : ItemViewHolder(view) {

        @BindView(R.id.previous_transactions_title)
        @JvmField
        var titleView: PepperTextView? = null

        @BindView(R.id.previous_transactions_subtitle)
        @JvmField
        var subtitleView: PepperTextView? = null

        @BindView(R.id.previous_transactions_image)
        @JvmField
        var imageView: ImageView? = null

        @BindView(R.id.previous_transactions_amount)
        @JvmField
        var amountView: PepperTextView? = null

        private val onClick = onClick

        private var transaction: FinancialTransaction? = null

        init {
            ButterKnife.bind(this, view)
        }

        override fun bind(item: ListItem) {
            // The cast holds only because getItemViewType gave this position type 1, which create
            // turns into a TransactionViewHolder.
            val transactionItem = item as ListItem.TransactionItem
            transaction = transactionItem.transaction
            titleView?.text = transactionItem.transaction.title
            subtitleView?.text = transactionItem.transaction.subTitle
            imageView?.setImageResource(transactionItem.transaction.getIconResId(transactionItem.transaction.transactionType))
            // set the formatted price
            amountView?.text = PriceFormatter.formatPrice(transactionItem.transaction.billingAmount, 0.8f)

            if (onClick != null) {
                // The listener reads the transaction field when it is clicked, not when it is set,
                // so a recycled holder reports the transaction it was bound to last.
                itemView.setOnClickListener { onClick.invoke(transaction!!) }
            }
        }

        fun getTransaction(): FinancialTransaction? {
            return transaction
        }
    }

    class HeaderViewHolder(view: View) : ItemViewHolder(view) {

        @BindView(R.id.previous_transactions_header_item_title)
        @JvmField
        var titleView: PepperTextView? = null

        @BindView(R.id.previous_transactions_header_item_date_time)
        @JvmField
        var dateTimeView: PepperTextView? = null

        init {
            ButterKnife.bind(this, view)
        }

        override fun bind(item: ListItem) {
            val headerItem = item as ListItem.HeaderItem

            // Visibility is set in both branches because a recycled holder may still be hidden
            // from an earlier header without a title.
            if (headerItem.title != null) {
                titleView?.visibility = View.VISIBLE
                titleView?.apply {
                    text = context?.getString(R.string.previous_transactions_header_item_title, headerItem.title)
                }
            } else {
                titleView?.visibility = View.GONE
            }

            dateTimeView?.apply {
                // The text is the relative day name, a space, then the date in dd.MM.YY form.
                text = String.format("%s %s",
                        headerItem.bookingDate.getRelativeDayName(itemView.context),
                        headerItem.bookingDate.toString("dd.MM.YY"))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed ListItem, so it needs no else branch.
        return when (items[position]) {
            is ListItem.HeaderItem -> 0
            is ListItem.TransactionItem -> 1
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent, viewType, onItemClick)
    }

    init {
        // Groups the transactions under one header per booking date
        var lastHeaderDate: LocalDate? = null
        // Observable.just emits on subscribe, on the calling thread, so the list is filled before
        // the constructor returns. An empty input adds nothing, and getItemCount is then 0.
        Observable.just(items).apply {
            subscribe {
                it.sortedWith(BookingDateComparator())
                        .forEach {
                            val bookingDate = it.bookingLocalDate
                            // Only the first header can carry a title, taken from the newest
                            // transaction when withTitle is true. Later date changes add untitled
                            // headers. Dates 5, 5, 3 give Header(5, title), T, T, Header(3, null),
                            // T.
                            if (lastHeaderDate == null) {
                                lastHeaderDate = bookingDate
                                this@SearchAdapter.items.add(ListItem.HeaderItem(bookingDate, if (withTitle) it.title else null))
                            } else if (bookingDate != lastHeaderDate) {
                                lastHeaderDate = bookingDate
                                this@SearchAdapter.items.add(ListItem.HeaderItem(bookingDate, null))
                            }
                            this@SearchAdapter.items.add(ListItem.TransactionItem(it))
                        }

            }
        }
    }
}
