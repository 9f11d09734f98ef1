/*
 * Connects SettingsFragment's view fields to views in the inflated settings layout, and wires
 * three clicks (pattern edit, change password, identification questions) to the fragment's handler
 * methods. The constructor looks up each id as a required view, so a layout without one of them
 * fails at bind time. unbind undoes the work by nulling the fragment's fields and removing the
 * listeners, and each instance allows exactly one unbind.
 */
package com.solletor.fragment.profileAndSettings;

import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards marks the bindings as already cleared.
     */
    private SettingsFragment target;

    /**
     * Click-target views are kept here so unbind can detach their listeners; only patternEdit is
     * also a fragment field.
     */
    private View patternEditView;

    private View changePasswordView;

    private View identificationQuestionsView;

    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.fingerprintCard = Utils.findRequiredViewAsType(source, R.id.settings_fingerprint_card, "field 'fingerprintCard'", CardView.class);
        target.fingerprintSwitch = Utils.findRequiredViewAsType(source, R.id.settings_fingerprint_toggler_switch, "field 'fingerprintSwitch'", SwitchCompat.class);
        target.patternCard = Utils.findRequiredViewAsType(source, R.id.settings_pattern_card, "field 'patternCard'", CardView.class);
        target.patternSwitch = Utils.findRequiredViewAsType(source, R.id.settings_pattern_toggler_switch, "field 'patternSwitch'", SwitchCompat.class);
        // patternEdit is both a fragment field and a click target, so the same view is stored in
        // the fragment and in this binding.
        view = Utils.findRequiredView(source, R.id.settings_pattern_edit, "field 'patternEdit' and method 'onSettingsPatternEditAction'");
        target.patternEdit = view;
        patternEditView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly,
        // so a double tap does not push two screens.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSettingsPatternEditAction();
            }
        });
        target.progressView = Utils.findRequiredViewAsType(source, R.id.settings_progress_view, "field 'progressView'", PepperProgressView.class);
        view = Utils.findRequiredView(source, R.id.settings_change_password, "method 'onSettingsChangePasswordClicked'");
        changePasswordView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSettingsChangePasswordClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_identification_questions, "method 'onIdentificationQuestionsClicked'");
        identificationQuestionsView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIdentificationQuestionsClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.fingerprintCard = null;
        target.fingerprintSwitch = null;
        target.patternCard = null;
        target.patternSwitch = null;
        target.patternEdit = null;
        target.progressView = null;

        // Passing null detaches each listener, so these views stop referring to the anonymous
        // listeners that capture the fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(patternEditView, null);
        patternEditView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(changePasswordView, null);
        changePasswordView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(identificationQuestionsView, null);
        identificationQuestionsView = null;
    }
}
