/*
 * Outcome callbacks for requestOTPCode: the target on success, an integer error code on failure,
 * plus blocking-operation notices.
 */
package com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;

public interface OTPCodeRequestSourceListener extends BlockingOperationListener {

    void otpRequestSuccess(String target);

    void otpRequestFailure(int errorCode);

}
