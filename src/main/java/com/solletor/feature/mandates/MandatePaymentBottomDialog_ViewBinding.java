/*
 * Copies seven required views from MandatePaymentBottomDialog's layout into its fields and clears
 * them again in unbind. Unlike the other mandate bindings, it attaches no click listeners, so it
 * keeps no view references of its own.
 */
package com.solletor.feature.mandates;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public final class MandatePaymentBottomDialog_ViewBinding implements Unbinder {
  private MandatePaymentBottomDialog target;

  /**
   * The parameter needs no final modifier because no anonymous listener captures it.
   */
  public MandatePaymentBottomDialog_ViewBinding(MandatePaymentBottomDialog target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view is not of the expected class, so a layout change shows up at bind time rather than as a
    // later null.
    target.instituteTitle = Utils.findRequiredViewAsType(source, R.id.mandate_payment_title, "field 'instituteTitle'", PepperTextView.class);
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.mandate_payment_type, "field 'paymentType'", PepperTextView.class);
    target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.mandate_payment_amount, "field 'paymentAmount'", PepperTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.mandate_payment_icon, "field 'icon'", ImageView.class);
    target.transactionDate = Utils.findRequiredViewAsType(source, R.id.transaction_day_date_value, "field 'transactionDate'", PepperTextView.class);
    target.transactionChargeDate = Utils.findRequiredViewAsType(source, R.id.transaction_charge_date_value, "field 'transactionChargeDate'", PepperTextView.class);
    target.transactionReferenceNum = Utils.findRequiredViewAsType(source, R.id.transaction_reference_num_value, "field 'transactionReferenceNum'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    MandatePaymentBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instituteTitle = null;
    target.paymentType = null;
    target.paymentAmount = null;
    target.icon = null;
    target.transactionDate = null;
    target.transactionChargeDate = null;
    target.transactionReferenceNum = null;
  }
}
