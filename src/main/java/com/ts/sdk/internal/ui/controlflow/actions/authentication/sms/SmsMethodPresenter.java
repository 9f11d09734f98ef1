/*
 * Adds SMS steps to the method presenter contract: failing with a message resource, revealing PIN
 * entry, receiving the code, and cancelling.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.sms;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;

public interface SmsMethodPresenter extends MethodViewPresenter<SmsMethodView> {

    void fail(int messageResId);

    void moveToPinView();

    void otpCollected(String otp);

    void cancelClicked();
}
