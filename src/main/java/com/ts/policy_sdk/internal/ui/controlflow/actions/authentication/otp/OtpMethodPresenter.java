/*
 * Contract for the OTP screen presenter: it shows a bad-code error or the plain OTP prompt,
 * submits a collected code, and fails with a given error text.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;

public interface OtpMethodPresenter extends MethodViewPresenter<OtpMethodView> {

    void showBadCodeError();

    void otpCollected(String otp);

    void showPlainOTPMessage();

    void fail(int errorMessageResId);
}
