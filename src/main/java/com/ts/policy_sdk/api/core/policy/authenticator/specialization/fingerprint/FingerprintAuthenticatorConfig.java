/*
 * Fingerprint configuration contract whose sole operation cancels an ongoing registration.
 */
package com.ts.policy_sdk.api.core.policy.authenticator.specialization.fingerprint;

public interface FingerprintAuthenticatorConfig {

    void cancelRegistration();

}
