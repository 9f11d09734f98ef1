/*
 * Lists a user's other savings as tappable rows, each showing a name and a formatted balance. The
 * owner fills the adapter through setFilteredSavings or setFilteredSavingsLimited, which rebuild
 * the private list from a source list minus the saving being shown and then notify the
 * RecyclerView. onBindViewHolder reads that list by position. A tap on a row's wrapper passes the
 * SavingSummary at the bound position to the SavingSelectionListener given at construction.
 */
package com.solletor.adapter.savings;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.model.savings.SavingDetails;
import com.solletor.model.savings.SavingSummary;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.widget.PepperTextView;

import java.util.ArrayList;
import java.util.List;

public class ExistingSavingMoreSavingsAdapter extends RecyclerView.Adapter<ExistingSavingMoreSavingsAdapter.MoreSavingsViewHolder> {

    /**
     * Owned by the adapter and only refilled in place by the two set methods, so rows and click
     * handlers see whatever the last set call left.
     */
    private final List<SavingSummary> savings;
    private SavingSelectionListener listener;

    public ExistingSavingMoreSavingsAdapter(SavingSelectionListener listener) {
        this.listener = listener;
        this.savings = new ArrayList<>();
    }

    @Override
    public MoreSavingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.existing_saving_item_list_more_savings, parent, false);

        return new MoreSavingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreSavingsViewHolder holder, int position) {
        SavingSummary saving = savings.get(position);

        holder.setSavingName(saving.getSavingName());
        holder.setAmount(saving.getSavingBalance());
        // The lambda calls savings.get(position) when the row is tapped, not at bind time, so it
        // reads the list as it stands at click time.
        holder.bindClickListener(position);
        holder.itemView.setTag(holder);
    }

    @Override
    public int getItemCount() {
        return savings.size();
    }

    // Shows every saving except the one currently being displayed.
    public void setFilteredSavings(List<SavingSummary> sourceSavings, SavingDetails filteredSaving) {
        savings.clear();
        for (SavingSummary saving : sourceSavings) {
            // filteredSaving must be non-null; every source entry whose id equals its id is
            // dropped, duplicates included.
            if (!saving.getSavingId().equals(filteredSaving.getSavingId()))
                savings.add(saving);
        }

        notifyDataSetChanged();
    }

    // Same as setFilteredSavings, but stops once the list holds the given number of savings.
    public void setFilteredSavingsLimited(List<SavingSummary> sourceSavings, SavingDetails filteredSaving, int limit) {
        savings.clear();
        for (SavingSummary saving : sourceSavings) {
            if (!saving.getSavingId().equals(filteredSaving.getSavingId()))
                savings.add(saving);

            // The size check runs after the add, so the loop stops as soon as limit entries are
            // kept; e.g. limit 2 over A, B, C with B filtered keeps A and C, and B is skipped
            // without counting.
            if (savings.size() >= limit)
                break;
        }

        notifyDataSetChanged();
    }

    class MoreSavingsViewHolder extends RecyclerView.ViewHolder {
        View savingWrapper;
        PepperTextView savingNameTextView;
        PepperTextView amountTextView;

        MoreSavingsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        void setSavingName(String name) {
            savingNameTextView.setText(name);
        }

        public void setAmount(double amount) {
            amountTextView.setText(PriceFormatter.formatPrice(amount, .8f));
        }

        private void bindClickListener(int position) {
            InstrumentationCallbacks.setOnClickListenerCalled(savingWrapper, v -> listener.onSavingSelected(savings.get(position)));
        }
    }

    public interface SavingSelectionListener {
        void onSavingSelected(SavingSummary saving);
    }
}
