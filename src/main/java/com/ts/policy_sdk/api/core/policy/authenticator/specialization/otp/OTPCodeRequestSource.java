/*
 * Requests OTP codes through a listener and exposes their delivery target and channel type.
 */
package com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp;

public interface OTPCodeRequestSource {

    void requestOTPCode(OTPCodeRequestSourceListener listener);

    String getOTPCodeTarget();

    String getOTPChannelType();

}
