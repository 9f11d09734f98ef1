/*
 * Binds EditingSavingWithdrawWarningFragment's five views by id and routes debounced clicks on the
 * pass and continue views to the fragment's handlers. The constructor must run against the
 * inflated layout. unbind may run once; it nulls the fragment's fields and detaches both
 * listeners.
 */
package com.solletor.fragment.savings;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class EditingSavingWithdrawWarningFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null.
     */
    private EditingSavingWithdrawWarningFragment target;

    /**
     * Retained only so unbind can detach the pass view's listener.
     */
    private View viewPassButton;
    private View viewContinueButton;

    public EditingSavingWithdrawWarningFragment_ViewBinding(final EditingSavingWithdrawWarningFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is missing or the view's type does not match, and the
        // error message names the field.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_existing_saving_withdrawal_warning_title, "field 'titleTextView'", PepperTextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.fragment_existing_saving_withdrawal_warning_content, "field 'contentTextView'", PepperTextView.class);
        // The view is looked up untyped first because it also needs a click listener; castView
        // then checks that it is a PepperTextView.
        view = Utils.findRequiredView(source, R.id.fragment_existing_saving_withdrawal_warning_pass_button, "field 'passButton' and method 'onClickPassTextView'");
        target.passButton = Utils.castView(view, R.id.fragment_existing_saving_withdrawal_warning_pass_button, "field 'passButton'", PepperTextView.class);
        viewPassButton = view;
        // The listener is registered through the instrumentation helper; the debouncing listener
        // ignores clicks that arrive in quick succession before it calls the fragment's handler.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPassTextView();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_existing_saving_withdrawal_continue_button, "field 'continueButton' and method 'onClickContinueButton'");
        target.continueButton = Utils.castView(view, R.id.fragment_existing_saving_withdrawal_continue_button, "field 'continueButton'", PepperTextView.class);
        viewContinueButton = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContinueButton();
            }
        });
        target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.fragment_existing_saving_withdrawal_warning_loader, "field 'pepperProgressView'", PepperProgressView.class);
    }

    @Override
    public void unbind() {
        EditingSavingWithdrawWarningFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.contentTextView = null;
        target.passButton = null;
        target.continueButton = null;
        target.pepperProgressView = null;

        // Null listeners release the references from the views back to the fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(viewPassButton, null);
        viewPassButton = null;
        InstrumentationCallbacks.setOnClickListenerCalled(viewContinueButton, null);
        viewContinueButton = null;
    }
}
