/*
 * Binds a PepperDialog to its view. The title is a required TextView, and the negative and
 * positive TextViews are required and forward debounced clicks to onClickNegative and
 * onClickPositive. Both button views are retained here so unbind can remove their listeners after
 * nulling the dialog's three fields, and a second unbind throws.
 */
package com.solletor.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PepperDialog_ViewBinding implements Unbinder {
    private PepperDialog target;
    private View negativeView;
    private View positiveView;

    public PepperDialog_ViewBinding(final PepperDialog target, View source) {
        this.target = target;
        // A missing title throws here, which protects the unchecked setText calls in the dialog's
        // onCreateView.
        target.title = Utils.findRequiredViewAsType(source, R.id.pepper_dialog_title, "field \'title\'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.pepper_dialog_negative, "field \'negative\' and method \'onClickNegative\'");
        target.negative = Utils.castView(view, R.id.pepper_dialog_negative, "field \'negative\'", TextView.class);
        this.negativeView = view;
        // The dialog resolves its Callback2 only when the click arrives, so the object that
        // receives the callback can change between bind and click.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNegative();
            }
        });
        view = Utils.findRequiredView(source, R.id.pepper_dialog_positive, "field \'positive\' and method \'onClickPositive\'");
        target.positive = Utils.castView(view, R.id.pepper_dialog_positive, "field \'positive\'", TextView.class);
        this.positiveView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPositive();
            }
        });
    }

    @Override
    public void unbind() {
        PepperDialog target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before anything else so that a repeat call hits the exception
            // above.
            this.target = null;
            target.title = null;
            target.negative = null;
            target.positive = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.negativeView, null);
            this.negativeView = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.positiveView, null);
            this.positiveView = null;
        }
    }
}
