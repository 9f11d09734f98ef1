/*
 * Binds the payment date and payment sum text views of a FutureLoanView, and clears both on
 * unbind.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class FutureLoanView_ViewBinding implements Unbinder {
  private FutureLoanView target;

  public FutureLoanView_ViewBinding(FutureLoanView target, View source) {
    this.target = target;

    // Both views are required TextViews; a missing id or wrong type throws while the view is being
    // bound.
    target.paymentDateView = Utils.findRequiredViewAsType(source, R.id.existing_loan_future_payment_date, "field 'paymentDateView'", TextView.class);
    target.paymentSumView = Utils.findRequiredViewAsType(source, R.id.existing_loan_future_payment_sum, "field 'paymentSumView'", TextView.class);
  }

  @Override
  public void unbind() {
    FutureLoanView target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentDateView = null;
    target.paymentSumView = null;
  }
}
