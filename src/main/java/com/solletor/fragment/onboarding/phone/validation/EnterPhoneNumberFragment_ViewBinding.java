/*
 * Binds the one clearable phone-number input of an EnterPhoneNumberFragment from a root view, and
 * clears it again in unbind, which may run only once.
 */
package com.solletor.fragment.onboarding.phone.validation;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.BaseClearableTextInputLayout;

import butterknife.internal.Utils;
public final class EnterPhoneNumberFragment_ViewBinding implements Unbinder {
  private EnterPhoneNumberFragment target;

  public EnterPhoneNumberFragment_ViewBinding(EnterPhoneNumberFragment target, View source) {
    this.target = target;

    target.inputLayout =
        Utils.findRequiredViewAsType(source, R.id.enter_phone_number_clearable_text_input, "field 'inputLayout'", BaseClearableTextInputLayout.class);
  }

  @Override
  public void unbind() {
    EnterPhoneNumberFragment target = this.target;
    // Because target is nulled right after this check, a second unbind reaches the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputLayout = null;
  }
}
