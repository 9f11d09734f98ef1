/*
 * Binds a monthly total holder's balance and date text views to their ids in the source layout.
 * unbind nulls both fields and clears target, so a second call throws IllegalStateException.
 */
package com.solletor.adapter.transactions;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class CreditCardTransactionsListAdapter$MonthlyTotalViewHolder_ViewBinding implements Unbinder {
  private CreditCardTransactionsListAdapter.MonthlyTotalViewHolder target;

  public CreditCardTransactionsListAdapter$MonthlyTotalViewHolder_ViewBinding(CreditCardTransactionsListAdapter.MonthlyTotalViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing or has the wrong type, so both fields are non-null
    // once the constructor returns.
    target.balance = Utils.findRequiredViewAsType(source, R.id.credit_card_list_header_balance, "field 'balance'", PepperTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.credit_card_list_header_date, "field 'date'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    CreditCardTransactionsListAdapter.MonthlyTotalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balance = null;
    target.date = null;
  }
}
