/*
 * Supplies PepperDialog with the string resources for the abort-onboarding prompt: the message
 * used as title, and the labels for the positive and negative buttons.
 */
package com.solletor.dialogs;

import com.solletor.R;

public class AbortOnboardingDialog extends PepperDialog {

    @Override
    protected int getTitleRes() {
        return R.string.abort_onboarding_message;
    }

    @Override
    protected int getPositiveTextRes() {
        return R.string.abort_onboarding_ok_button_text;
    }

    @Override
    protected int getNegativeTextRes() {
        return R.string.abort_onboarding_cancel_button_text;
    }

}
