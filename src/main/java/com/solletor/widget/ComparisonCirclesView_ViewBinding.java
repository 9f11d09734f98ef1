/*
 * Makes the whole ComparisonCirclesView clickable by passing the source view and a debouncing
 * click listener to InstrumentationCallbacks.setOnClickListenerCalled. The listener calls the
 * target's click handler. unbind clears the target and passes the same view with a null listener.
 */
package com.solletor.widget;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import butterknife.internal.DebouncingOnClickListener;
public final class ComparisonCirclesView_ViewBinding implements Unbinder {

    private ComparisonCirclesView target;

    /**
     * Kept so that unbind can pass this same view again with a null listener.
     */
    private View clickableView;

    public ComparisonCirclesView_ViewBinding(ComparisonCirclesView target, View source) {
        this.target = target;

        View view;
        view = source;
        clickableView = view;

        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // This uses the constructor's target parameter rather than the field, so clearing
                // the field in unbind does not change which object is called.
                target.onClickSelf$digital_min21Release();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        InstrumentationCallbacks.setOnClickListenerCalled(clickableView, null);
        clickableView = null;
    }
}
