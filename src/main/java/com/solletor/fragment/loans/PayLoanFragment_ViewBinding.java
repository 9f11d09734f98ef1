/*
 * Binds PayLoanFragment's toolbar, left-to-pay text, seek bar, approve button and progress view
 * from the inflated layout, and sends approve clicks to onClickedApprove. unbind clears those
 * fields and the click listener, and may be called only once.
 */
package com.solletor.fragment.loans;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.PaymentsSingleColorSeekBar;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PayLoanFragment_ViewBinding implements Unbinder {
    private PayLoanFragment target;
    /**
     * Kept so unbind can remove the click listener after the fragment's approveButton field has
     * been cleared.
     */
    private View approveButtonView;

    public PayLoanFragment_ViewBinding(final PayLoanFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.pay_loan_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.leftToPayTextView = Utils.findRequiredViewAsType(source, R.id.pay_loan_left_to_pay, "field 'leftToPayTextView'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.pay_loan_seek_bar, "field 'seekBar'", PaymentsSingleColorSeekBar.class);
        // approveButton is bound as a plain View, so no cast is needed. The description names both
        // the field and the method it serves.
        View view = Utils.findRequiredView(source, R.id.pay_loan_approve_button, "field 'approveButton' and method 'onClickedApprove'");
        target.approveButton = view;
        this.approveButtonView = view;
        // Debouncing keeps a rapid double tap from calling onClickedApprove twice and starting two
        // payment requests.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedApprove();
            }
        });
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    }

    @Override
    public void unbind() {
        PayLoanFragment target = this.target;
        // A second call throws, so unbind must be called exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.leftToPayTextView = null;
        target.seekBar = null;
        target.approveButton = null;
        target.progressBar = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.approveButtonView, null);
        approveButtonView = null;
    }
}
