/*
 * Connects SettingsPasswordValidationFragment's title and passwordLayout fields to the views in an
 * inflated layout, and disconnects them again. The constructor looks up each view by ID and checks
 * it against the expected widget type, and unbind clears both fields. unbind can run only once per
 * binding.
 */
package com.solletor.fragment.profileAndSettings;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class SettingsPasswordValidationFragment_ViewBinding implements Unbinder {
    private SettingsPasswordValidationFragment target;

    public SettingsPasswordValidationFragment_ViewBinding(SettingsPasswordValidationFragment target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type makes these lookups throw, and the quoted
        // field name appears in the error.
        target.title = Utils.findRequiredViewAsType(source, R.id.settings_password_validation_title, "field 'title'", PepperTextView.class);
        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.settings_password_validation_input_layout, "field 'passwordLayout'", EyeToggleTextInputLayout.class);
    }

    @Override
    public void unbind() {
        SettingsPasswordValidationFragment target = this.target;
        // A second unbind call fails because the first call cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the fields are nulled, so this binding holds no
        // reference to the fragment afterwards.
        this.target = null;

        target.title = null;
        target.passwordLayout = null;
    }
}
