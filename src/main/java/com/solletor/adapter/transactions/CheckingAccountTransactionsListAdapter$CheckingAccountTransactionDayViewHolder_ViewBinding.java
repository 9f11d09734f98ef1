/*
 * Wires the three text views of a day sub-header holder from its inflated layout and releases them
 * again. The constructor assigns each view to the holder's field by id, and unbind may run only
 * once afterwards.
 */
package com.solletor.adapter.transactions;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class CheckingAccountTransactionsListAdapter$CheckingAccountTransactionDayViewHolder_ViewBinding implements Unbinder {
    private CheckingAccountTransactionsListAdapter.CheckingAccountTransactionDayViewHolder target;

    public CheckingAccountTransactionsListAdapter$CheckingAccountTransactionDayViewHolder_ViewBinding(CheckingAccountTransactionsListAdapter.CheckingAccountTransactionDayViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout, naming the field in its
        // message.
        target.date = Utils.findRequiredViewAsType(source, R.id.transaction_day_date, "field 'date'", PepperTextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.transaction_day_balance, "field 'balance'", PepperTextView.class);
        target.balancePrefix = Utils.findRequiredViewAsType(source, R.id.transaction_day_balance_prefix, "field 'balancePrefix'", PepperTextView.class);
    }

    @Override
    public void unbind() {
        CheckingAccountTransactionsListAdapter.CheckingAccountTransactionDayViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the fields makes a second unbind hit the check above instead
        // of running twice.
        this.target = null;

        target.date = null;
        target.balance = null;
        target.balancePrefix = null;
    }
}
