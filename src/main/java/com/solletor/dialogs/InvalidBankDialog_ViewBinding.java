/*
 * Binds an InvalidBankDialog to its view. Three description text fields are looked up optionally,
 * and two required buttons forward debounced clicks to onContinue and onEdit. The buttons are not
 * exposed to the dialog; only this binding keeps them, so unbind can remove their listeners after
 * nulling the description fields. A second unbind call throws.
 */
package com.solletor.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class InvalidBankDialog_ViewBinding implements Unbinder {
    private InvalidBankDialog target;
    private View continueButtonView;
    private View editButtonView;

    public InvalidBankDialog_ViewBinding(final InvalidBankDialog target, View source) {
        this.target = target;
        // Each description may be null if the layout lacks its id, so the dialog must check before
        // setting text.
        target.bankDescription = Utils.findOptionalViewAsType(source, R.id.bank_description, "field \'bankDescription\'", PepperTextView.class);
        target.branchDescription = Utils.findOptionalViewAsType(source, R.id.branch_description, "field \'branchDescription\'", PepperTextView.class);
        target.accountDescription = Utils.findOptionalViewAsType(source, R.id.account_description, "field \'accountDescription\'", PepperTextView.class);
        // This button is required, so binding throws here if the continue button is missing,
        // before the edit button is looked up.
        View view = Utils.findRequiredView(source, R.id.invalid_bank_continue_button, "method \'onContinue\'");
        this.continueButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinue();
            }
        });
        // The local view is reused for the second button; the first is already saved in
        // continueButtonView, so overwriting the local loses nothing.
        view = Utils.findRequiredView(source, R.id.invalid_bank_edit_button, "method \'onEdit\'");
        this.editButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEdit();
            }
        });
    }

    @Override
    public void unbind() {
        InvalidBankDialog target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.bankDescription = null;
            target.branchDescription = null;
            target.accountDescription = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.continueButtonView, null);
            this.continueButtonView = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.editButtonView, null);
            this.editButtonView = null;
        }
    }
}
