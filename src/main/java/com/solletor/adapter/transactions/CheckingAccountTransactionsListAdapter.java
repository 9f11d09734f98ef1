/*
 * Shows checking account transactions in a RecyclerView under two header levels: a section header
 * that splits future bookings from past ones, and a per-day sub-header showing that day's balance.
 * setTransactions replaces the list, rebuilds the position indexes in indexDays, then dispatches a
 * DiffUtil result. Every bind and header callback reads those indexes by adapter position. A null
 * entry added by addLoadingItem is a loading row with its own view type, and the header binders
 * skip it.
 */
package com.solletor.adapter.transactions;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.model.transaction.CheckingAccountTransaction;
import com.solletor.model.transaction.TransactionType;
import com.solletor.util.AppUtilsKt;
import com.solletor.widget.TransactionView;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.util.SpanFormatter;
import com.telreto.common.widget.PepperTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDate;
import android.support.v7.util.DiffUtil;
public class CheckingAccountTransactionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ca.barrenechea.widget.recyclerview.decoration.a<CheckingAccountTransactionsListAdapter.TransactionTypeViewHolder,
        CheckingAccountTransactionsListAdapter.CheckingAccountTransactionDayViewHolder> {

    public interface OnTransactionClickListener {
        void onTransactionClicked(CheckingAccountTransaction transaction);
    }

    /**
     * Items by adapter position; the list may end with a null loading entry.
     */
    private final List<CheckingAccountTransaction> transactions;
    /**
     * Positions where a booking date first appears, in ascending order because indexDays adds them
     * while walking forward.
     */
    private final List<Integer> dayStartIndices;
    /**
     * Positions just before each new day, so the first entry is -1.
     */
    private final List<Integer> dayEndIndices;
    /**
     * Positions whose booking date is strictly after today.
     */
    private final List<Integer> futureIndices;
    /**
     * After-transaction balance of the first item seen for each date, keyed by
     * LocalDate.toString().
     */
    private final HashMap<String, Double> balancesByDate;
    /**
     * Set once in the constructor, so the future/past split is measured against the day the
     * adapter was created.
     */
    private LocalDate today;
    private OnTransactionClickListener listener;

    private enum TransactionStyle {PAST_TRANSACTION_STYLE, FUTURE_TRANSACTION_STYLE}

    public CheckingAccountTransactionsListAdapter(OnTransactionClickListener listener) {
        this.transactions = new ArrayList<>();
        this.dayStartIndices = new ArrayList<>();
        this.dayEndIndices = new ArrayList<>();
        this.futureIndices = new ArrayList<>();
        this.balancesByDate = new HashMap<>();
        this.today = new LocalDate();

        this.listener = listener;
    }

    /**
     * Rebuilds all four indexes in one forward pass. A date counts as new only the first time it
     * appears anywhere in the list. Example: dates D1, D1, D2 give starts [0,2] and ends [-1,1],
     * and D1's balance comes from item 0.
     */
    private void indexDays() {
        dayStartIndices.clear();
        dayEndIndices.clear();
        futureIndices.clear();
        balancesByDate.clear();

        List<LocalDate> seenDate = new ArrayList<>();
        int index = 0;
        for (CheckingAccountTransaction transaction : transactions) {
            LocalDate transactionDate = transaction.getBookingLocalDate();
            if (!seenDate.contains(transactionDate)) {
                seenDate.add(transactionDate);
                dayStartIndices.add(index);
                // the item before a new day is the last one of the previous day
                dayEndIndices.add(index - 1);
                balancesByDate.put(
                        transactionDate.toString(),
                        transaction.getAccountTransaction().getAfterTransactionBalance()
                );
            }

            if (transaction.getBookingLocalDate().isAfter(today)) {
                futureIndices.add(index);
            }
            index++;
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    // a null item stands for the loading row
    @Override
    public int getItemViewType(final int position) {
        return transactions.get(position) == null ? 1 : 0;
    }


    /**
     * Only transaction rows are bound here. The divider flag is true only for an item directly
     * followed by another day, so the list's final item gets false.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckingAccountTransactionViewHolder) {
            boolean lastTransactionInDay = dayEndIndices.contains(position);
            CheckingAccountTransactionViewHolder transactionHolder = ((CheckingAccountTransactionViewHolder) holder);
            transactionHolder.bind(transactions.get(position), lastTransactionInDay);

            TransactionStyle itemStyle = futureIndices.contains(position) ? TransactionStyle.FUTURE_TRANSACTION_STYLE : TransactionStyle.PAST_TRANSACTION_STYLE;
            transactionHolder.applyStyle(itemStyle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // View type 1 is the loading row and reuses the progress holder of
        // CreditCardTransactionsListAdapter.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_bar_item, parent, false);
            return new CreditCardTransactionsListAdapter.ProgressViewHolder(itemView);
        } else {
            return new CheckingAccountTransactionViewHolder(parent);
        }
    }

    /**
     * Does nothing on an empty list or when the last item is a real transaction.
     */
    public void removeLoadingItem() {
        if (!transactions.isEmpty() && getItemViewType(transactions.size() - 1) == 1) {
            transactions.remove(transactions.size() - 1);
            // After removal, size() equals the removed row's old position: a loader at 4 in a
            // 5-item list notifies position 4.
            notifyItemRemoved(transactions.size());
        }
    }

    /**
     * Leaves the indexes untouched, since a null has no date.
     */
    public void addLoadingItem() {
        transactions.add(null);
        notifyItemInserted(transactions.size() - 1);
    }

    public void setTransactions(List<CheckingAccountTransaction> transactions) {
        // Copied before clearing because the diff callback compares it against this same list,
        // which is cleared and refilled next.
        final List<CheckingAccountTransaction> oldTransactions = new ArrayList<>(this.transactions);
        this.transactions.clear();
        this.transactions.addAll(transactions);

        // Indexes are rebuilt before updates are dispatched, so rebinds triggered by them read
        // positions that match the new list.
        indexDays();
        DiffUtil.calculateDiff(new TransactionDiffCallback(oldTransactions, this.transactions))
                .dispatchUpdatesTo(this);
    }

    // header id: 0 for the loading row, 3 for future transactions, 2 for past ones
    @Override
    public long b(int position) {
        // Checked first so a loading row gets its own header id instead of reaching the date
        // lookup.
        if (getItemViewType(position) == 1) {
            return 0L;
        }
        if (transactions.get(position) != null && transactions.get(position).getBookingLocalDate().isAfter(today)) {
            return 3L;
        }
        return 2L;
    }

    @Override
    public TransactionTypeViewHolder b(ViewGroup parent) {
        View sectionView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checking_account_list_header, parent, false);
        return new TransactionTypeViewHolder(sectionView);
    }

    // sub-header id: index of the first transaction of the item's day
    @Override
    public long a(int position) {
        // Keeps the last day start not after position, so every item of a day shares its first
        // item's index as id. Example: starts [0,3,7], position 5 gives 3 and position 7 gives 7;
        // an empty list gives 0.
        int groupStart = 0;
        for (int dayStart : dayStartIndices) {
            if (dayStart > position) {
                break;
            }
            groupStart = dayStart;
        }
        return groupStart;
    }

    @Override
    public CheckingAccountTransactionDayViewHolder a(ViewGroup parent) {
        return new CheckingAccountTransactionDayViewHolder(parent);
    }

    /**
     * Future positions get the future title dimmed to 0.2 alpha; all others, including the loading
     * row, get the regular title at full opacity.
     */
    @Override
    public void b(TransactionTypeViewHolder holder, int position) {
        if (futureIndices.contains(position)) {
            holder.textView.setText(R.string.future_transactions);
            holder.textView.setAlpha(0.2f);
        } else {
            holder.textView.setText(R.string.checking_account_transactions);
            holder.textView.setAlpha(1f);
        }

    }

    @Override
    public void a(CheckingAccountTransactionDayViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            return;
        }
        TransactionStyle itemStyle = futureIndices.contains(position) ? TransactionStyle.FUTURE_TRANSACTION_STYLE : TransactionStyle.PAST_TRANSACTION_STYLE;
        // The key has the same LocalDate.toString() form as in indexDays, so each listed date
        // finds the balance of its first item.
        String headerDateString = transactions.get(position).getBookingLocalDate().toString();

        holder.bind(transactions.get(position), balancesByDate.get(headerDateString));
        holder.applyStyle(itemStyle);
    }

    /**
     * The binding class assigns the three views; the context is kept for the relative day name.
     */
    static class CheckingAccountTransactionDayViewHolder extends RecyclerView.ViewHolder {

        PepperTextView date;

        PepperTextView balance;

        PepperTextView balancePrefix;

        final Context context;

        CheckingAccountTransactionDayViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_account_transaction_subheader, viewGroup, false));
            ButterKnife.bind(this, itemView);
            this.context = viewGroup.getContext();
        }

        /**
         * The title joins a relative day name with the date in the dd.MM.YY pattern, and the
         * balance passes through PriceFormatter and SpanFormatter.
         */
        void bind(CheckingAccountTransaction transaction, double value) {
            LocalDate transactionDate = transaction.getBookingLocalDate();

            String dateTitle = String.format("%s %s",
                    AppUtilsKt.getRelativeDayName(transactionDate, context),
                    transactionDate.toString("dd.MM.YY"));
            date.setText(dateTitle);

            CharSequence amountString = PriceFormatter.formatPrice(value, 0.9f);
            balance.setText(SpanFormatter.format("%s", amountString));
        }

        /**
         * Past days show at full opacity. Future days dim the date to 0.2 and hide the balance and
         * its prefix with alpha 0, which keeps their space in the layout.
         */
        void applyStyle(TransactionStyle style){
            if (style.equals(TransactionStyle.PAST_TRANSACTION_STYLE)) {
                date.setAlpha(1f);
                balance.setAlpha(1f);
                balancePrefix.setAlpha(1f);
            } else {
                date.setAlpha(0.2f);
                balance.setAlpha(0f);
                balancePrefix.setAlpha(0f);
            }
        }
    }

    /**
     * Non-static so onClick can reach the adapter's listener; transaction holds the latest bound
     * item, so a recycled holder reports the row it now shows.
     */
    private class CheckingAccountTransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TransactionView transactionView;
        CheckingAccountTransaction transaction;

        CheckingAccountTransactionViewHolder(final ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_view, viewGroup, false));
            viewGroup.getContext();
            View view = itemView.findViewById(R.id.transaction_item_container);
            InstrumentationCallbacks.setOnClickListenerCalled(view, this);
            transactionView = (TransactionView) itemView;
        }

        /**
         * A matching transaction is changed in place, so the adapter's own list item is rewritten
         * too. A loan disbursement becomes a student loan disbursement, and any other type becomes
         * a student loan payment.
         */
        void bind(CheckingAccountTransaction transaction, boolean separatorVisible) {

            // Transactions whose subTitle contains "הלוואת סטודנט"
            // are shown as "מימון לימודים" with a student loan type.
            if (transaction.getSubTitle().contains("הלוואת סטודנט")) {
                transaction.setSubTitle("מימון לימודים");
                if (transaction.getTransactionType().equals(TransactionType.LOAN_DISBURSEMENT)) {
                    transaction.setTransactionType(TransactionType.STUDENT_LOAN_DISBURSEMENT);
                } else {
                    transaction.setTransactionType(TransactionType.STUDENT_LOAN_PAYMENT);
                }
            }
            this.transaction = transaction;
            transactionView.setTransaction(transaction);
            transactionView.setSeparatorVisible(separatorVisible);
        }

        @Override
        public void onClick(View view) {
            listener.onTransactionClicked(transaction);
        }

        void applyStyle(TransactionStyle style){
            if (style.equals(TransactionStyle.PAST_TRANSACTION_STYLE)) {
                transactionView.applyDefaultTextColors();
            } else {
                transactionView.applyBlueGrayTextColors();
            }
        }
    }

    static class TransactionTypeViewHolder extends RecyclerView.ViewHolder {
        PepperTextView textView;

        TransactionTypeViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Diffs the old and new lists for setTransactions, matching rows by transaction id.
     */
    private static class TransactionDiffCallback extends DiffUtil.Callback {

        private final List<CheckingAccountTransaction> oldItems;
        private final List<CheckingAccountTransaction> newItems;

        private TransactionDiffCallback(List<CheckingAccountTransaction> oldItems, List<CheckingAccountTransaction> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // DiffUtil calls this only for pairs that areItemsTheSame accepted; the model's equals
            // decides whether the row is rebound.
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final CheckingAccountTransaction oldItem = oldItems.get(oldItemPosition);
            final CheckingAccountTransaction newItem = newItems.get(newItemPosition);

            // A null is the loading row: it matches another null and never a real transaction.
            if (oldItem == null) {
                return newItem == null;
            }

            return (newItem != null) && oldItem.getTransactionId().equals(newItem.getTransactionId());
        }
    }
}
