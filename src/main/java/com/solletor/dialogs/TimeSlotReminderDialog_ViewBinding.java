/*
 * Connects the TimeSlotReminderDialog's deny and confirm buttons to onDenyReminder and
 * onConfirmReminder through debounced click listeners; both views are required. unbind removes
 * both listeners and throws if it is run twice.
 */
package com.solletor.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class TimeSlotReminderDialog_ViewBinding implements Unbinder {
    private TimeSlotReminderDialog target;
    private View denyButtonView;
    private View confirmButtonView;

    public TimeSlotReminderDialog_ViewBinding(final TimeSlotReminderDialog target, View source) {
        this.target = target;
        View view;
        // The dialog has no fields for its buttons, so only this binding keeps the views, and only
        // to clear their listeners in unbind.
        view = Utils.findRequiredView(source, R.id.deny_reminder_button, "method 'onDenyReminder'");
        this.denyButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDenyReminder();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_reminder_button, "method 'onConfirmReminder'");
        this.confirmButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Confirm reports true and deny reports false to the registered listener, and then
                // the dialog dismisses itself.
                target.onConfirmReminder();
            }
        });
    }

    @Override
    public void unbind() {
        // No dialog fields are reset here because none were assigned; only target and the two
        // retained views are cleared.
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.denyButtonView, null);
            this.denyButtonView = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.confirmButtonView, null);
            this.confirmButtonView = null;
        }
    }
}
