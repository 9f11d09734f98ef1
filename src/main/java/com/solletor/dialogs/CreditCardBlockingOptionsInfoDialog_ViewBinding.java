/*
 * Binds a CreditCardBlockingOptionsInfoDialog to its view. Its two text fields are looked up
 * optionally, and the call-to-action button is required and forwards debounced clicks to
 * onGotItClick. unbind clears those fields and the listener, and throws if it is called a second
 * time.
 */
package com.solletor.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardBlockingOptionsInfoDialog_ViewBinding implements Unbinder {
    private CreditCardBlockingOptionsInfoDialog target;
    private View ctaButtonView;

    public CreditCardBlockingOptionsInfoDialog_ViewBinding(final CreditCardBlockingOptionsInfoDialog target, View source) {
        this.target = target;
        // Optional lookups leave titleView and contentView null when the layout lacks these ids,
        // so the dialog must null-check them before use.
        target.titleView = Utils.findOptionalViewAsType(source, R.id.cc_blocking_options_more_info_title, "field \'titleView\'", PepperTextView.class);
        target.contentView = Utils.findOptionalViewAsType(source, R.id.cc_blocking_options_more_info_content, "field \'contentView\'", PepperTextView.class);
        // The button is required only for its click handler; the dialog gets no field for it, so
        // this binding keeps the view in order to detach the listener in unbind.
        View view = Utils.findRequiredView(source, R.id.cc_blocking_options_cta_button, "method \'onGotItClick\'");
        this.ctaButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGotItClick();
            }
        });
    }

    @Override
    public void unbind() {
        CreditCardBlockingOptionsInfoDialog target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleView = null;
            target.contentView = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.ctaButtonView, null);
            this.ctaButtonView = null;
        }
    }
}
