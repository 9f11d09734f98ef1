/*
 * Binds the section header holder's single title view by id and clears it on unbind. Unbinding
 * twice throws, because the first call nulls the stored target.
 */
package com.solletor.adapter.transactions;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class CheckingAccountTransactionsListAdapter$TransactionTypeViewHolder_ViewBinding implements Unbinder {
    private CheckingAccountTransactionsListAdapter.TransactionTypeViewHolder target;

    public CheckingAccountTransactionsListAdapter$TransactionTypeViewHolder_ViewBinding(CheckingAccountTransactionsListAdapter.TransactionTypeViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'textView'", PepperTextView.class);
    }

    @Override
    public void unbind() {
        CheckingAccountTransactionsListAdapter.TransactionTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind fail instead of silently
        // succeeding.
        this.target = null;

        target.textView = null;
    }
}
