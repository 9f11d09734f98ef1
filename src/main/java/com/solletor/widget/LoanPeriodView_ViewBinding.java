/*
 * Binds the check button, period name, estimated interest and monthly return views of a
 * LoanPeriodView, and clears them on unbind.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public final class LoanPeriodView_ViewBinding implements Unbinder {
  private LoanPeriodView target;

  public LoanPeriodView_ViewBinding(LoanPeriodView target, View source) {
    this.target = target;

    // The check button must be a PepperTextView, while the three value fields only need to be
    // TextViews. Any missing id or wrong type throws during binding.
    target.checkButton = Utils.findRequiredViewAsType(source, R.id.loan_period_check_button, "field 'checkButton'", PepperTextView.class);
    target.periodNameView = Utils.findRequiredViewAsType(source, R.id.loan_period_name, "field 'periodNameView'", TextView.class);
    target.estimatedInterestView = Utils.findRequiredViewAsType(source, R.id.loan_period_estimated_interest, "field 'estimatedInterestView'", TextView.class);
    target.monthlyReturnView = Utils.findRequiredViewAsType(source, R.id.loan_period_monthly_return, "field 'monthlyReturnView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanPeriodView target = this.target;
    // Throws if called again after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkButton = null;
    target.periodNameView = null;
    target.estimatedInterestView = null;
    target.monthlyReturnView = null;
  }
}
