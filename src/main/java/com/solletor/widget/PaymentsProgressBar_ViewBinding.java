/*
 * Binds the progress bar and label of PaymentsProgressBar by id, failing if either is missing or
 * of the wrong type. unbind nulls both fields, and a second unbind throws because target is
 * already null.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class PaymentsProgressBar_ViewBinding implements Unbinder {
    private PaymentsProgressBar target;

    public PaymentsProgressBar_ViewBinding(PaymentsProgressBar paymentsProgressBar, View view) {
        this.target = paymentsProgressBar;
        // The bar is looked up as GradientCircularProgressBar, so the layout must use that class
        // for this id.
        paymentsProgressBar.progressBar = Utils.findRequiredViewAsType(view, R.id.payments_progress_bar_pb, "field 'progressBar'", GradientCircularProgressBar.class);
        paymentsProgressBar.label = Utils.findRequiredViewAsType(view, R.id.payments_progress_bar_label, "field 'label'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentsProgressBar paymentsProgressBar = this.target;
        if (paymentsProgressBar == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        paymentsProgressBar.progressBar = null;
        paymentsProgressBar.label = null;
    }
}
