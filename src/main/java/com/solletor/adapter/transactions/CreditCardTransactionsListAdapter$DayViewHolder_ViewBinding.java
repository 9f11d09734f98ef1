/*
 * Binds a day header holder's textView to the header_title view in the source layout. unbind
 * clears that reference and throws IllegalStateException if it is called a second time.
 */
package com.solletor.adapter.transactions;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class CreditCardTransactionsListAdapter$DayViewHolder_ViewBinding implements Unbinder {
  private CreditCardTransactionsListAdapter.DayViewHolder target;

  public CreditCardTransactionsListAdapter$DayViewHolder_ViewBinding(CreditCardTransactionsListAdapter.DayViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a PepperTextView, so a mismatched
    // layout fails here.
    target.textView = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'textView'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    CreditCardTransactionsListAdapter.DayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
