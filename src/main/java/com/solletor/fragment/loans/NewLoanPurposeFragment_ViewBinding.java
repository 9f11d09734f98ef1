/*
 * Binds the loan purpose screen to a NewLoanPurposeFragment: a toolbar, a header image, the
 * purpose input and a continue button. The continue button is stored on the fragment and also gets
 * a debounced listener that calls onContinueButtonClick. unbind clears the fields and that
 * listener, and it may run only once.
 */
package com.solletor.fragment.loans;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperEditText;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class NewLoanPurposeFragment_ViewBinding implements Unbinder {
    private NewLoanPurposeFragment target;
    /**
     * Keeps the continue button so that unbind can detach its listener.
     */
    private View continueButtonView;

    public NewLoanPurposeFragment_ViewBinding(NewLoanPurposeFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_new_loan_purpose_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.loanHeaderImageView = Utils.findRequiredViewAsType(source, R.id.fragment_new_loan_purpose_background_image, "field 'loanHeaderImageView'", ImageView.class);
        target.savingPurposeInput = Utils.findRequiredViewAsType(source, R.id.fragment_new_loan_purpose_edit_text, "field 'savingPurposeInput'", PepperEditText.class);
        // A single lookup provides the click target, and castView then stores the same view as
        // continueButton, throwing if it is not a PepperButton.
        View view = Utils.findRequiredView(source, R.id.fragment_new_loan_purpose_button, "method 'onContinueButtonClick'");
        target.continueButton = Utils.castView(view, R.id.fragment_new_loan_purpose_button, "field 'continueButton'", PepperButton.class);
        continueButtonView = view;
        // The debounced listener keeps quick repeat taps from calling onContinueButtonClick more
        // than once.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means the bindings were already cleared, so a second unbind throws.
        NewLoanPurposeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.loanHeaderImageView = null;
        target.savingPurposeInput = null;
        target.continueButton = null;
        // Passing null removes the listener that holds the fragment before the stored view
        // reference itself is dropped.
        InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
        continueButtonView = null;
    }
}
