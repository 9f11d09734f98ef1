/*
 * Binds the future-payments toolbar and list to LoanFuturePaymentFragment and clears them on
 * unbind. No listeners are attached here, because the fragment handles toolbar actions itself.
 */
package com.solletor.fragment.loans;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public class LoanFuturePaymentFragment_ViewBinding implements Unbinder {
    private LoanFuturePaymentFragment target;

    /**
     * Both lookups are required, so a layout missing either id fails at bind time instead of
     * leaving a null field.
     */
    public LoanFuturePaymentFragment_ViewBinding(LoanFuturePaymentFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.loan_future_payments_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.loan_future_payments_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The null check makes a second unbind throw; otherwise unbind clears the target and then
        // both view fields.
        LoanFuturePaymentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.recyclerView = null;
    }
}
