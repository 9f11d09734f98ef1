package com.ts.sdk.internal.ui.controlflow.actions.authentication.sms;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodView;

/**
 * Specification of the view for the SMS OTP authentication method.
 */
public interface SmsMethodView extends MethodView {

    /**
     * Called by the presenter after every error message it shows.
     */
    void resetPinView();

    void showPinView();

    void hidePinView();

}
