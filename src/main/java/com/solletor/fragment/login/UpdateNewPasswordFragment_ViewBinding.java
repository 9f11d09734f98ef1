/*
 * Connects UpdateNewPasswordFragment to its layout by finding the two required password inputs by
 * id and writing them into the fragment's fields. unbind clears them and may run only once.
 */
package com.solletor.fragment.login;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.GreenEyeToggleTextInputLayout;

import butterknife.internal.Utils;
public class UpdateNewPasswordFragment_ViewBinding implements Unbinder {
    private UpdateNewPasswordFragment target;

    public UpdateNewPasswordFragment_ViewBinding(UpdateNewPasswordFragment target, View source) {
        this.target = target;

        // Throws if either id is missing or its view is not a GreenEyeToggleTextInputLayout.
        target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.replace_forgotten_password_new_password_input, "field 'passwordTextInputLayout'", GreenEyeToggleTextInputLayout.class);
        target.passwordValidationTextInputLayout = Utils.findRequiredViewAsType(source, R.id.replace_forgotten_password_confirm_password_input, "field 'passwordValidationTextInputLayout'", GreenEyeToggleTextInputLayout.class);
    }

    @Override
    public void unbind() {
        UpdateNewPasswordFragment target = this.target;
        // A second unbind throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordTextInputLayout = null;
        target.passwordValidationTextInputLayout = null;
    }
}
