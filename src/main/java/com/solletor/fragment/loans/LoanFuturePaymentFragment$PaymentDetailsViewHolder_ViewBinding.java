/*
 * Binds the four text cells of one future-payment row to a PaymentDetailsViewHolder. No click
 * listeners are involved. unbind only nulls the four fields, and it throws if called a second
 * time.
 */
package com.solletor.fragment.loans;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
/**
 * ButterKnife finds this class by appending _ViewBinding to the holder's binary name, which is why
 * the name contains the dollar sign of the nested class.
 */
public class LoanFuturePaymentFragment$PaymentDetailsViewHolder_ViewBinding implements Unbinder {
    private LoanFuturePaymentFragment.PaymentDetailsViewHolder target;

    public LoanFuturePaymentFragment$PaymentDetailsViewHolder_ViewBinding(LoanFuturePaymentFragment.PaymentDetailsViewHolder target, View source) {
        this.target = target;

        target.date = Utils.findRequiredViewAsType(source, R.id.loan_future_payments_item_date, "field 'date'", TextView.class);
        // The resource id is spelled "principle" while the field is principal; the lookup depends
        // only on the id.
        target.principal = Utils.findRequiredViewAsType(source, R.id.loan_future_payments_item_principle, "field 'principal'", TextView.class);
        target.interest = Utils.findRequiredViewAsType(source, R.id.loan_future_payments_item_interest, "field 'interest'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.loan_future_payments_item_total, "field 'total'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind reads the target into a local, rejects a null target as a repeat call, and then
        // clears the target and its fields.
        LoanFuturePaymentFragment.PaymentDetailsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.date = null;
        target.principal = null;
        target.interest = null;
        target.total = null;
    }
}
