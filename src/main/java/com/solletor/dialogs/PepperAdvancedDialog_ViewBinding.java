/*
 * Binds a PepperAdvancedDialog to its view. The icon, title and message are looked up optionally,
 * three action buttons are required and each forwards debounced clicks to its own dialog method,
 * and the separator is read with plain findViewById. The action buttons are stored on the dialog
 * as TextView fields and also retained here so unbind can detach their listeners. unbind nulls all
 * seven dialog fields, clears the three listeners, and throws if it has already run.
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
public final class PepperAdvancedDialog_ViewBinding implements Unbinder {
    private PepperAdvancedDialog target;
    private View extraActionView;
    private View oppositeActionView;
    private View mainActionView;

    public PepperAdvancedDialog_ViewBinding(final PepperAdvancedDialog target, View source) {
        this.target = target;
        // A missing icon, title or message leaves the matching field null rather than failing, so
        // layouts may omit them.
        target.icon = Utils.findOptionalViewAsType(source, R.id.pepper_dialog_icon, "field \'icon\'", ImageView.class);
        target.title = Utils.findOptionalViewAsType(source, R.id.pepper_dialog_title, "field \'title\'", TextView.class);
        target.message = Utils.findOptionalViewAsType(source, R.id.pepper_dialog_message, "field \'message\'", TextView.class);
        // The three actions are bound in the order extra, opposite, main; binding throws at the
        // first absent id and names that method in the message.
        View view = Utils.findRequiredView(source, R.id.pepper_dialog_extra_action, "method \'onClickExtraAction$digital_min21Release\'");
        target.extraActionButton = Utils.castView(view, R.id.pepper_dialog_extra_action, "field \'extraActionButton\'", TextView.class);
        this.extraActionView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The call goes to the method name exactly as written, including its suffix, so
                // renaming the method on the dialog requires renaming it here as well.
                target.onClickExtraAction$digital_min21Release();
            }
        });
        view = Utils.findRequiredView(source, R.id.pepper_dialog_opposite_action, "method \'onClickOpposingAction$digital_min21Release\'");
        target.oppositeActionButton = Utils.castView(view, R.id.pepper_dialog_opposite_action, "field \'oppositeActionButton\'", TextView.class);
        this.oppositeActionView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOpposingAction$digital_min21Release();
            }
        });
        view = Utils.findRequiredView(source, R.id.pepper_dialog_main_action, "method \'onClickMainAction$digital_min21Release\'");
        target.mainActionButton = Utils.castView(view, R.id.pepper_dialog_main_action, "field \'mainActionButton\'", TextView.class);
        this.mainActionView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMainAction$digital_min21Release();
            }
        });
        // separator may be null if the layout has no such id, because findViewById does not throw.
        target.separator = source.findViewById(R.id.pepper_dialog_button_separator);
    }

    @Override
    public void unbind() {
        PepperAdvancedDialog target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.icon = null;
            target.title = null;
            target.message = null;
            target.extraActionButton = null;
            target.oppositeActionButton = null;
            target.mainActionButton = null;
            target.separator = null;
            // Each retained view has its listener removed before its reference is dropped, since
            // afterwards the binding can no longer reach that view.
            InstrumentationCallbacks.setOnClickListenerCalled(this.extraActionView, null);
            this.extraActionView = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.oppositeActionView, null);
            this.oppositeActionView = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.mainActionView, null);
            this.mainActionView = null;
        }
    }
}
