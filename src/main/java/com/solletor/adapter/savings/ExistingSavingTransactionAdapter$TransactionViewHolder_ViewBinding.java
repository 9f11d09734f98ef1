/*
 * Binds the four text views of a transaction row (time, type, description, amount) to
 * TransactionViewHolder fields through ButterKnife lookups by id, and nulls them on unbind. The
 * constructor must run first, and unbind succeeds only once.
 */
package com.solletor.adapter.savings;

import android.view.View;

import butterknife.Unbinder;

import com.telreto.common.widget.PepperTextView;
import com.pepper.ldb.R;

import butterknife.internal.Utils;
public class ExistingSavingTransactionAdapter$TransactionViewHolder_ViewBinding implements Unbinder {
    private ExistingSavingTransactionAdapter.TransactionViewHolder target;

    public ExistingSavingTransactionAdapter$TransactionViewHolder_ViewBinding(ExistingSavingTransactionAdapter.TransactionViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and be a PepperTextView; otherwise ButterKnife
        // throws, naming the quoted field.
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.existing_saving_item_list_transactions_time, "field 'timeTextView'", PepperTextView.class);
        target.savingTypeTextView = Utils.findRequiredViewAsType(source, R.id.existing_saving_item_list_transactions_saving_type, "field 'savingTypeTextView'", PepperTextView.class);
        target.savingDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.existing_saving_item_list_transactions_saving_description, "field 'savingDescriptionTextView'", PepperTextView.class);
        target.amountTextView = Utils.findRequiredViewAsType(source, R.id.existing_saving_item_list_transactions_amount, "field 'amountTextView'", PepperTextView.class);
    }

    @Override
    public void unbind() {
        ExistingSavingTransactionAdapter.TransactionViewHolder target = this.target;
        // Throws on a repeat call because the first unbind already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeTextView = null;
        target.savingTypeTextView = null;
        target.savingDescriptionTextView = null;
        target.amountTextView = null;
    }
}
