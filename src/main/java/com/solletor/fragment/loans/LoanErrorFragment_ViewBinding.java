/*
 * Binds the loan error screen's two text views and two buttons to a LoanErrorFragment. Both
 * buttons are stored on the fragment and also get debounced click listeners that call its chat and
 * close handlers. unbind nulls the fields and removes both listeners, and it may run only once.
 */
package com.solletor.fragment.loans;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LoanErrorFragment_ViewBinding implements Unbinder {
    private LoanErrorFragment target;
    private View helpButtonView;
    private View confirmButtonView;

    public LoanErrorFragment_ViewBinding(LoanErrorFragment target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.loan_error_title, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.loan_error_subtitle, "field 'subtitleTextView'", TextView.class);
        // A single lookup serves both purposes: the view is first required as the onChatClick
        // target, then cast and stored as helpButton.
        android.view.View view = Utils.findRequiredView(source, R.id.loan_error_pepper_help_button, "method 'onChatClick'");
        // castView throws if the view is not a PepperButton, naming the helpButton field in the
        // error.
        target.helpButton = Utils.castView(view, R.id.loan_error_pepper_help_button, "field 'helpButton'", PepperButton.class);
        helpButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onChatClick();
            }
        });
        // The close button follows the same pattern as the help button, but its id is
        // loan_error_confirm_button and its handler is onCloseButtonClick.
        view = Utils.findRequiredView(source, R.id.loan_error_confirm_button, "method 'onCloseButtonClick'");
        target.closeButton = Utils.castView(view, R.id.loan_error_confirm_button, "field 'closeButton'", PepperButton.class);
        confirmButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onCloseButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // If target is already null, unbind was called twice and the check below throws
        // IllegalStateException.
        LoanErrorFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTextView = null;
        target.subtitleTextView = null;
        target.helpButton = null;
        target.closeButton = null;
        // The listeners are removed before the stored views are nulled, because once the field is
        // null the view can no longer be reached to detach it.
        InstrumentationCallbacks.setOnClickListenerCalled(helpButtonView, null);
        helpButtonView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(confirmButtonView, null);
        confirmButtonView = null;
    }
}
