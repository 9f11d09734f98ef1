package com.ts.policy_sdk.api.core.policy.actions;

import com.ts.policy_sdk.api.core.policy.Action;
import com.ts.policy_sdk.api.core.policy.authenticator.AuthenticatorConfig;

/**
 * An Action carrying one AuthenticatorConfig, unlike AuthenticationAction, which can hold several.
 */
public interface RegistrationAction extends Action {

    /** Returns the authenticator to register
     *
     * @return The authenticator related to this action.
     */
    AuthenticatorConfig getAuthenticator();
}
