/*
 * Binds six required text views of a LoanSummaryDetailsView: loan start and end, billing day,
 * monthly amount, interest and student institute. unbind nulls them all again.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class LoanSummaryDetailsView_ViewBinding implements Unbinder {
  private LoanSummaryDetailsView target;

  public LoanSummaryDetailsView_ViewBinding(LoanSummaryDetailsView target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing id or mismatched type throws, leaving the
    // fields after it unset.
    target.startLoanTextView = Utils.findRequiredViewAsType(source, R.id.loan_details_start_loan_text_view, "field 'startLoanTextView'", TextView.class);
    target.endLoanTextView = Utils.findRequiredViewAsType(source, R.id.loan_details_end_loan_text_view, "field 'endLoanTextView'", TextView.class);
    target.dayOfBillingTextView = Utils.findRequiredViewAsType(source, R.id.loan_details_day_of_billing_text_view, "field 'dayOfBillingTextView'", TextView.class);
    target.monthlyAmountTextView = Utils.findRequiredViewAsType(source, R.id.loan_details_monthly_amount_text_view, "field 'monthlyAmountTextView'", TextView.class);
    target.interestTextView = Utils.findRequiredViewAsType(source, R.id.loan_details_interest_text_view, "field 'interestTextView'", TextView.class);
    target.studentInstituteText = Utils.findRequiredViewAsType(source, R.id.loan_details_student_institute_text_view, "field 'studentInstituteText'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanSummaryDetailsView target = this.target;
    // The null check makes unbind one-shot: target is cleared before the fields, so a second call
    // throws instead of touching the view again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the bound views even while the summary view
    // object itself is still referenced.
    target.startLoanTextView = null;
    target.endLoanTextView = null;
    target.dayOfBillingTextView = null;
    target.monthlyAmountTextView = null;
    target.interestTextView = null;
    target.studentInstituteText = null;
  }
}
