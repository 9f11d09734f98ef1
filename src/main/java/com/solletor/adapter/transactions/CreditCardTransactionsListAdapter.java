/*
 * Shows credit card transactions as RecyclerView rows, grouped under day headers and monthly total
 * headers. setTransactions copies in new rows and charge summaries, recomputes where each day and
 * month group starts, and then diffs against the previous rows to dispatch changes. The methods a
 * and b map any row to the start of its month or day group and create and bind the matching header
 * holders. Monthly headers take their balance from the summary whose charge date matches the row's
 * value date. A null entry is a loading row, which header and row binding skip, and clicking a row
 * passes its transaction to the listener.
 */
package com.solletor.adapter.transactions;

import android.text.format.DateUtils;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.model.transaction.CreditCardTransaction;
import com.solletor.model.transaction.TransactionType;
import com.solletor.network.endpoint.CreditCardSummaryResponse;
import com.solletor.util.AppUtilsKt;
import com.solletor.widget.TransactionView;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.widget.PepperTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormat;
import android.support.v7.util.DiffUtil;
/**
 * Adapter for the list of credit card transactions
 */

public class CreditCardTransactionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ca.barrenechea.widget.recyclerview.decoration.a {

    /**
     * Booking dates are parsed with shortDateFormat, and longDateFormat prints the weekday before
     * the date in day headers.
     */
    private static final DateTimeFormatter shortDateFormat = DateTimeFormat.forPattern("dd.MM.yy");
    private static final DateTimeFormatter longDateFormat = DateTimeFormat.forPattern("EEEE dd.MM.yy");

    private final List<CreditCardTransaction> transactions = new ArrayList<>();
    /**
     * Index of the first row of each run of same-day rows, in ascending order; b(int) searches it.
     */
    private final List<Integer> dayStartPositions = new ArrayList<>();
    /**
     * First row of each distinct month key, in order of first appearance; a(int) searches it.
     */
    private final List<Integer> monthStartPositions = new ArrayList<>();
    /**
     * Holds the row just before each month start, so that row shows a separator; the first month
     * contributes -1, which matches no row.
     */
    private final List<Integer> monthEndPositions = new ArrayList<>();
    private final List<CreditCardSummaryResponse> summaries = new ArrayList<>();
    /**
     * Rows that have been bound as monthly headers, in first-bind order; cleared whenever
     * positions are recomputed.
     */
    private final List<Integer> headerPositions = new ArrayList<>();

    private final Context context;
    private final OnTransactionClickListener listener;

    public CreditCardTransactionsListAdapter(Context context, OnTransactionClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setTransactions(List<CreditCardTransaction> transactions,
                                List<CreditCardSummaryResponse> summaryList) {
        // The old rows are copied before the field is cleared, because DiffUtil still needs to
        // compare them with the new list.
        final List<CreditCardTransaction> oldTransactions = new ArrayList<>(this.transactions);
        this.transactions.clear();
        this.transactions.addAll(transactions);
        this.summaries.clear();
        this.summaries.addAll(summaryList);
        // Positions are recomputed before dispatching, so rebinds triggered by the diff already
        // see the new grouping.
        computeSectionPositions();

        DiffUtil.calculateDiff(new TransactionDiffCallback(oldTransactions, this.transactions)).dispatchUpdatesTo(this);
    }

    /**
     * Builds all index lists in one pass; day keys A,A,B,B,C with month keys M1,M1,M1,M2,M2 give
     * day starts [0,2,4], month starts [0,3] and month ends [-1,2].
     */
    private void computeSectionPositions() {
        dayStartPositions.clear();
        monthStartPositions.clear();
        monthEndPositions.clear();
        headerPositions.clear();
        String currentSectionKey = null;
        List<String> monthKeysList = new ArrayList<>();
        int position = 0;
        for (CreditCardTransaction transaction : transactions) {
            String sectionKey = getSectionKey(transaction);
            // A day group starts whenever the key differs from the previous row's, so a key that
            // reappears later starts a new group.
            if (!sectionKey.equals(currentSectionKey)) {
                dayStartPositions.add(position);
                currentSectionKey = sectionKey;
            }
            String monthKey = getBookingDateKey(transaction);
            // Month keys are tracked across the whole list, so a key seen earlier never opens a
            // second group, even with other months in between.
            if (!monthKeysList.contains(monthKey)) {
                monthKeysList.add(monthKey);
                monthStartPositions.add(position);
                monthEndPositions.add(position - 1);
            }
            position++;
        }
    }

    private String getSectionKey(CreditCardTransaction transaction) {
        // Every not-final transaction shares one section key whatever its value date, so
        // consecutive ones form a single day group.
        if (transaction.getTransactionType() == TransactionType.CREDIT_CARD_NOT_FINAL) {
            return TransactionType.NON_FINAL_TRANSACTION.name();
        } else {
            return transaction.getValueDate();
        }
    }

    private String getBookingDateKey(CreditCardTransaction transaction) {
        String date = transaction.getBookingDate();
        if (transaction.getTransactionType() == TransactionType.CREDIT_CARD_NOT_FINAL) {
            // The suffix keeps not-final rows out of the month group of final rows with the same
            // booking date: date D becomes "D-not-final".
            return String.format("%s-not-final", date);
        } else {
            return date;
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    // A null entry stands for the loading indicator row
    @Override
    public int getItemViewType(int position) {
        return transactions.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CreditCardTransactionViewHolder) {
            // Because month ends are the rows before each month start, the separator appears under
            // the last row of a month.
            boolean isMonthEnd = monthEndPositions.contains(position);
            ((CreditCardTransactionViewHolder) holder).bind(transactions.get(position), isMonthEnd);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 is the null loading row reported by getItemViewType.
        if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_progress_bar_item, viewGroup, false);
            return new ProgressViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_credit_card_transaction, viewGroup, false);
        return new CreditCardTransactionViewHolder(view);
    }

    @Override
    public void b(RecyclerView.ViewHolder holder, int position) {
        // The holder must have been created by b(ViewGroup), or the cast fails.
        bindMonthlyTotalHolder((MonthlyTotalViewHolder) holder, position);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, int position) {
        // The holder must have been created by a(ViewGroup), or the cast fails.
        bindDayHolder((DayViewHolder) holder, position);
    }

    @Override
    public long a(int position) {
        // Month starts are ascending, so the loop stops at the first start past position and
        // returns the last one at or before it; with starts [0,3,7], position 5 gives 3, and an
        // empty list gives 0.
        int lastStartPosition = 0;
        for (int startPosition : monthStartPositions) {
            if (startPosition > position) {
                break;
            }
            lastStartPosition = startPosition;
        }
        return lastStartPosition;
    }

    @Override
    public MonthlyTotalViewHolder b(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_card_list_header, parent, false);
        return new MonthlyTotalViewHolder(view);
    }

    public void bindMonthlyTotalHolder(MonthlyTotalViewHolder holder, int position) {
        // The loading row has no transaction to show.
        if (getItemViewType(position) == 1) {
            return;
        }
        TransactionType type = transactions.get(position).getTransactionType();
        // A row without a type is shown like a final transaction.
        if (type == null) {
            bindMonthlyTotal(holder, position);
            return;
        }
        switch (type) {
            case CREDIT_CARD_NOT_FINAL:
                bindNotFinalHolder(type, holder);
                break;
            default:
                bindMonthlyTotal(holder, position);
        }
    }

    @Override
    public long b(int position) {
        // Same search over day starts; with [0,2,4], position 3 gives 2.
        int lastStartPosition = 0;
        for (int startPosition : dayStartPositions) {
            if (startPosition > position) {
                break;
            }
            lastStartPosition = startPosition;
        }
        return lastStartPosition;
    }

    @Override
    public DayViewHolder a(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_card_list_subheader, parent, false);
        return new DayViewHolder(view);
    }

    public void bindDayHolder(DayViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            return;
        }
        Context context = holder.itemView.getContext();
        final String date = transactions.get(position).getBookingDate();
        // The booking date must match dd.MM.yy, or DateTime.parse throws IllegalArgumentException.
        final DateTime dateTime = DateTime.parse(date, shortDateFormat);

        // Today's header shows the charge-today string with the raw date; any other day shows the
        // weekday and date.
        if (DateUtils.isToday(dateTime.getMillis())) {
            holder.textView.setText(context.getString(R.string.transaction_charge_today_pattern, date));
        } else {
            holder.textView.setText(longDateFormat.print(dateTime));
        }
    }

    public void removeProgressItem() {
        if (!transactions.isEmpty()) {
            // Only a trailing null row is removed, so calling this with no loading row, or twice
            // in a row, changes nothing.
            if (getItemViewType(transactions.size() - 1) == 1) {
                transactions.remove(transactions.size() - 1);
                // After removal the size equals the removed row's index: with five rows ending in
                // the loading row, index 4 is removed and notifyItemRemoved(4) is sent.
                notifyItemRemoved(transactions.size());
            }
        }
    }

    public void addProgressItem() {
        // The row is added outside setTransactions, so section positions are not recomputed.
        transactions.add(null);
        notifyItemInserted(transactions.size() - 1);
    }

    private void bindMonthlyTotal(MonthlyTotalViewHolder holder, int position) {
        // Headers are recorded only when bound, so headerPositions covers just the headers
        // displayed so far.
        recordHeaderPosition(position);
        holder.date.setVisibility(View.VISIBLE);
        holder.balance.setVisibility(View.VISIBLE);
        String date = transactions.get(position).getValueDate();
        holder.balance.setText(formatMonthlyBalance(position, date));
        // The label is chosen by whether the value date is before today and is followed by the
        // date itself.
        holder.date.setText(String.format("%s %s", AppUtilsKt.isDateBeforeToday(date)
                ? context.getString(R.string.transaction_charge_date_past)
                : context.getString(R.string.transaction_charge_date), date));
    }

    private void bindNotFinalHolder(TransactionType type, MonthlyTotalViewHolder holder) {
        holder.date.setVisibility(View.VISIBLE);
        // A not-final header shows a fixed label in blue gray instead of a charge date.
        holder.date.setTextColor(ContextCompat.getColor(context, R.color.blue_gray));
        holder.date.setText(String.format("%s", context.getString(R.string.transaction_charge_date_not_final)));
    }

    private String formatMonthlyBalance(int position, String date) {
        // The index serves only as a bounds check: a header gets a balance only if its rank among
        // recorded headers is below the summary count, so the third recorded header with two
        // summaries shows an empty balance.
        int index = headerPositions.indexOf(position);
        if (index >= summaries.size() || index < 0) {
            return "";
        }
        // The amount comes from the first summary whose yyyyMMdd charge date is the same day as
        // the row's dd.MM.yy value date, not from the summary at index.
        for (CreditCardSummaryResponse summary : summaries) {
            try {
                if (new SimpleDateFormat("yyyyMMdd", Locale.UK).parse(summary.getChargeDate())
                        .equals(new SimpleDateFormat("dd.MM.yy", Locale.UK).parse(date))) {
                    return PriceFormatter
                            .formatPrice(Double.parseDouble(summary
                                    .getChargeAmount()), 1f).toString();
                }
            } catch (ParseException e) {
                // A date that fails to parse ends the search with an empty balance instead of
                // trying the remaining summaries.
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    private void recordHeaderPosition(int position) {
        // Each position is kept once in first-bind order, which the rank check in
        // formatMonthlyBalance depends on.
        for (Integer headerPosition : headerPositions) {
            if (headerPosition == position) {
                return;
            }
        }
        headerPositions.add(position);
    }

    public interface OnTransactionClickListener {
        void onTransactionClick(CreditCardTransaction transaction);
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {

        PepperTextView textView;

        DayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class MonthlyTotalViewHolder extends RecyclerView.ViewHolder {

        PepperTextView balance;
        PepperTextView date;

        MonthlyTotalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Non-static so that openDialog can reach the adapter's listener.
     */
    class CreditCardTransactionViewHolder extends RecyclerView.ViewHolder {

        /**
         * The transaction bound last, handed to the listener on click.
         */
        CreditCardTransaction transaction;

        TransactionView<CreditCardTransaction> transactionView;

        CreditCardTransactionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            Context context = view.getContext();
        }

        void bind(CreditCardTransaction transaction, boolean isMonthEnd) {
            this.transaction = transaction;
            transactionView.setTransaction(transaction);
            transactionView.setSeparatorVisible(isMonthEnd);
        }

        void openDialog() {
            listener.onTransactionClick(transaction);
        }
    }

    private static class TransactionDiffCallback extends DiffUtil.Callback {

        private final List<CreditCardTransaction> oldList;
        private final List<CreditCardTransaction> newList;

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        private TransactionDiffCallback(List<CreditCardTransaction> oldList,
                                        List<CreditCardTransaction> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Objects.equals tolerates null loading rows; otherwise content equality rests on
            // CreditCardTransaction.equals.
            return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            CreditCardTransaction oldTransaction = oldList.get(oldItemPosition);
            CreditCardTransaction newTransaction = newList.get(newItemPosition);
            // A null loading row matches only another null; other rows match when their
            // transaction ids are equal, which needs a non-null id on the old row.
            if (oldTransaction == null) {
                return newTransaction == null;
            }
            return newTransaction != null
                    && oldTransaction
                    .getTransactionId()
                    .equals(newTransaction.getTransactionId());
        }
    }
}
