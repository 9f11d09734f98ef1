/*
 * Connects a CreditCardDropDownAdapter.CardViewHolder to its row: the constructor stores three
 * views on the holder and sets a debounced click listener on the row's parent view that calls
 * OnClickCard, keeping that view in rowView. unbind nulls the three fields, clears that listener
 * and forgets rowView, and works only once.
 */
package com.solletor.adapter.transactions;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Binds the icon, the last digits and the cancelled label of one drawer row; a click on the row
 * picks its card.
 */
public class CreditCardDropDownAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private CreditCardDropDownAdapter.CardViewHolder target;

  /**
   * Held only so unbind can reach the view whose listener it must clear.
   */
  private View rowView;

  /**
   * target is final because the anonymous listener captures it.
   */
  public CreditCardDropDownAdapter$CardViewHolder_ViewBinding(final CreditCardDropDownAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.cc_icon, "field 'icon'", ImageView.class);
    target.lastDigits = Utils.findRequiredViewAsType(source, R.id.cc_last_digits, "field 'lastDigits'", PepperTextView.class);
    target.cancelledText = Utils.findRequiredViewAsType(source, R.id.credit_card_cancelled, "field 'cancelledText'", PepperTextView.class);
    view = Utils.findRequiredView(source, R.id.credit_card_dropdown_row_parent, "method 'OnClickCard'");
    rowView = view;
    // The listener calls OnClickCard on the same holder it was bound to, and repeat clicks are
    // debounced.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickCard();
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardDropDownAdapter.CardViewHolder target = this.target;
    // Unbinding twice throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.lastDigits = null;
    target.cancelledText = null;

    InstrumentationCallbacks.setOnClickListenerCalled(rowView, null);
    rowView = null;
  }
}
