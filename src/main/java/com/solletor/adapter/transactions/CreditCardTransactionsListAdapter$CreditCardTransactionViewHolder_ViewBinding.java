/*
 * Connects a transaction row holder to its layout. The constructor looks up the TransactionView
 * and the row container in the source view, and a click on the container calls the holder's
 * openDialog. unbind reverses this by clearing the view field and removing the click listener, and
 * it may run only once.
 */
package com.solletor.adapter.transactions;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.TransactionView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class CreditCardTransactionsListAdapter$CreditCardTransactionViewHolder_ViewBinding implements Unbinder {
  private CreditCardTransactionsListAdapter.CreditCardTransactionViewHolder target;

  /**
   * Kept so that unbind removes the listener from the same view it was set on.
   */
  private View containerView;

  public CreditCardTransactionsListAdapter$CreditCardTransactionViewHolder_ViewBinding(final CreditCardTransactionsListAdapter.CreditCardTransactionViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.transactionView = Utils.findRequiredViewAsType(source, R.id.transaction_view, "field 'transactionView'", TransactionView.class);
    view = Utils.findRequiredView(source, R.id.transaction_item_container, "method 'openDialog'");
    containerView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // fast double tap reaches openDialog once.
    InstrumentationCallbacks.setOnClickListenerCalled(containerView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog();
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardTransactionsListAdapter.CreditCardTransactionViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(containerView, null);
    containerView = null;
  }
}
