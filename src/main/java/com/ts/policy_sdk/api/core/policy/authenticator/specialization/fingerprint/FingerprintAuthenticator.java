/*
 * Adds to Authenticator a way to cancel an authentication that is already in progress.
 */
package com.ts.policy_sdk.api.core.policy.authenticator.specialization.fingerprint;

import com.ts.policy_sdk.api.core.policy.authenticator.Authenticator;

public interface FingerprintAuthenticator extends Authenticator {

    void cancelAuthentication();

}
