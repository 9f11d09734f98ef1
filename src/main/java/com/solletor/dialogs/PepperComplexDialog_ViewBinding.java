/*
 * Binds a PepperComplexDialog to its view. The title, subtitle and icon are required TextView and
 * ImageView fields, and the negative and positive TextViews are required and forward debounced
 * clicks to the dialog's onClickNegative and onClickPositive. unbind nulls all five fields,
 * removes both listeners, and throws if it is called again.
 */
package com.solletor.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PepperComplexDialog_ViewBinding implements Unbinder {
    private PepperComplexDialog target;
    private View negativeView;
    private View positiveView;

    public PepperComplexDialog_ViewBinding(final PepperComplexDialog target, View source) {
        this.target = target;
        // Every lookup here is required, so a layout missing any of these ids fails at bind time.
        // The dialog's onCreateView relies on this, since it calls setText and setVisibility on
        // these fields without null checks.
        target.title = Utils.findRequiredViewAsType(source, R.id.pepper_dialog_title, "field \'title\'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.pepper_dialog_subtitle, "field \'subtitle\'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.pepper_dialog_negative, "field \'negative\' and method \'onClickNegative\'");
        target.negative = Utils.castView(view, R.id.pepper_dialog_negative, "field \'negative\'", TextView.class);
        this.negativeView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The dialog method then looks up its Callback2 and throws if none is found.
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
        // icon is bound last, after both listeners; a missing icon still throws even though the
        // dialog can hide it.
        target.icon = Utils.findRequiredViewAsType(source, R.id.pepper_dialog_icon, "field \'icon\'", ImageView.class);
    }

    @Override
    public void unbind() {
        PepperComplexDialog target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.title = null;
            target.subtitle = null;
            target.negative = null;
            target.positive = null;
            target.icon = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.negativeView, null);
            this.negativeView = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.positiveView, null);
            this.positiveView = null;
        }
    }
}
