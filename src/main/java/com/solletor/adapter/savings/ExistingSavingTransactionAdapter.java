/*
 * Shows a list of savings transactions, one row each with a date line, a title, a subtitle and an
 * amount. The adapter holds the caller's list. onBindViewHolder hands each SavingsTransaction to
 * TransactionViewHolder setters, which format the billing date and amount using an application
 * context kept per holder.
 */
package com.solletor.adapter.savings;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.model.savings.SavingsTransaction;
import com.solletor.util.AppUtilsKt;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.widget.PepperTextView;

import java.util.List;

import org.joda.time.LocalDate;
public class ExistingSavingTransactionAdapter extends RecyclerView.Adapter<ExistingSavingTransactionAdapter.TransactionViewHolder> {

    public ExistingSavingTransactionAdapter(List<SavingsTransaction> savingsTransactions) {
        // Keeps a reference to the passed list itself rather than a copy, so later changes to it
        // show only after the owner notifies the adapter.
        this.transactions = savingsTransactions;
    }

    private final List<SavingsTransaction> transactions;

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.existing_saving_item_list_transactions, parent, false);

        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        final SavingsTransaction itemData = transactions.get(position);

        holder.setDate(itemData);
        holder.setSavingType(itemData.getTitle());
        holder.setDescription(itemData.getSubTitle());
        holder.setAmount(itemData);
        holder.itemView.setTag(holder);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {

        PepperTextView timeTextView;
        PepperTextView savingTypeTextView;
        PepperTextView savingDescriptionTextView;
        PepperTextView amountTextView;

        private final Context context;

        TransactionViewHolder(View itemView) {
            super(itemView);
            // The application context is kept for the string lookups in setDate and setAmount
            // instead of the row view's own context.
            context = itemView.getContext().getApplicationContext();

            ButterKnife.bind(this, itemView);
        }

        public void setDate(SavingsTransaction item) {
            // Only the date part of the billing date is used. The text is the relative day name
            // from AppUtilsKt, a space, then the date as two-digit day, month and year separated
            // by dots.
            LocalDate date = item.getBillingDate().toLocalDate();
            String dateTimeFormatted = String.format("%s %s", AppUtilsKt.getRelativeDayName(date, context),
                    date.toString("dd.MM.YY"));

            timeTextView.setText(dateTimeFormatted);
        }

        void setDescription(String description) {
            savingDescriptionTextView.setText(description);
        }

        void setSavingType(String savingType) {
            savingTypeTextView.setText(savingType);
        }

        public Context getContext() {
            return context;
        }

        public void setAmount(SavingsTransaction item) {
            // The currency symbol comes from string resources, unlike the more-savings rows, which
            // call formatPrice without one.
            amountTextView.setText(PriceFormatter.formatPrice(item.getBillingAmount(), getContext().getString(R.string.currency_symbol), .8f));
        }
    }
}
