/*
 * Binds SettingsAuthenticationContainerFragment to its layout. Required lookups fill toolbar,
 * progressView and actionButton, and taps on the action button go through a debouncing listener to
 * onClickActionButton. The button view is kept so that unbind can clear its listener after nulling
 * the three fragment fields. unbind throws if the binding was already cleared.
 */
package com.solletor.fragment.profileAndSettings;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class SettingsAuthenticationContainerFragment_ViewBinding implements Unbinder {
    private SettingsAuthenticationContainerFragment target;
    private View actionButtonView;

    public SettingsAuthenticationContainerFragment_ViewBinding(final SettingsAuthenticationContainerFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type fails here, so the fragment's use of these fields in
        // createView can assume they are set.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.change_authentication_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.change_authentication_progress_view, "field 'progressView'", PepperProgressView.class);
        // One lookup supplies both the field and the click target. castView fails if the view is
        // not an AnimatingFillButton.
        view = Utils.findRequiredView(source, R.id.change_authentication_action_button, "field 'actionButton' and method 'onClickActionButton'");
        target.actionButton = Utils.castView(view, R.id.change_authentication_action_button, "field 'actionButton'", AnimatingFillButton.class);
        actionButtonView = view;
        // Debounced, so a quick double tap reaches the current child fragment's handler once.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickActionButton();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be nulled after this.target is cleared. Clearing it is
        // what makes a second unbind throw.
        SettingsAuthenticationContainerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progressView = null;
        target.actionButton = null;

        // Passing null detaches the listener that captured the fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(actionButtonView, null);
        actionButtonView = null;
    }
}
