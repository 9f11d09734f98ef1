package com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp;

import com.ts.policy_sdk.api.core.policy.authenticator.Authenticator;

/**
 * An interface defining the methods and attributes needed to perform an
 * authentication with an OTP code.
 */
@SuppressWarnings("unused")
public interface OTPAuthenticator extends Authenticator, OTPCodeRequestSource {

}
