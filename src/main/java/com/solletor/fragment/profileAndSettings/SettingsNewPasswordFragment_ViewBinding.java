/*
 * Binds the two password input layouts of SettingsNewPasswordFragment from the inflated view and
 * nulls them again on unbind. Both lookups are required views, so a missing id fails at bind time.
 * Because target is cleared on the first unbind, a second unbind throws IllegalStateException.
 */
package com.solletor.fragment.profileAndSettings;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.EyeToggleTextInputLayout;

import butterknife.internal.Utils;
public class SettingsNewPasswordFragment_ViewBinding implements Unbinder {
    private SettingsNewPasswordFragment target;

    public SettingsNewPasswordFragment_ViewBinding(SettingsNewPasswordFragment target, View source) {
        this.target = target;

        target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.change_password_enter_new_first_password_input_layout, "field 'passwordTextInputLayout'", EyeToggleTextInputLayout.class);
        target.passwordValidationTextInputLayout = Utils.findRequiredViewAsType(source, R.id.change_password_enter_new_second_password_input_layout, "field 'passwordValidationTextInputLayout'", EyeToggleTextInputLayout.class);
    }

    @Override
    public void unbind() {
        SettingsNewPasswordFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordTextInputLayout = null;
        target.passwordValidationTextInputLayout = null;
    }
}
