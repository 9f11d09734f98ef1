/*
 * Wires two debounced click handlers of a LimitChangeErrorFragment: the help button calls
 * onClickTalkToUs and the close button calls onClickClose. No view fields of the fragment are
 * assigned. The two views are kept so unbind can hand null to the same registration call.
 */
package com.solletor.feature.limit;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LimitChangeErrorFragment_ViewBinding implements Unbinder {
    private LimitChangeErrorFragment target;

    private View helpButtonView;
    private View closeButtonView;

    public LimitChangeErrorFragment_ViewBinding(LimitChangeErrorFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.limit_change_error_pepper_help_button, "method 'onClickTalkToUs'");
        helpButtonView = view;
        // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap
        // does not run the handler twice.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTalkToUs();
            }
        });
        view = Utils.findRequiredView(source, R.id.limit_change_error_close_button, "method 'onClickClose'");
        closeButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        // The listeners captured the constructor argument, not this field, so nulling the field
        // alone would not stop them. Passing null for each view below is what replaces them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        InstrumentationCallbacks.setOnClickListenerCalled(helpButtonView, null);
        helpButtonView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(closeButtonView, null);
        closeButtonView = null;
    }
}
