package com.ts.policy_sdk.api.core;

import com.ts.common.api.ui.ForgotPasswordListener;

/**
 * Extends ForgotPasswordListener, so implementers must also handle its callbacks alongside
 * success, failure and change-user.
 */
public interface AuthenticationListener extends ForgotPasswordListener {

    /**
     * This function is called if the authentication was successful. Returned string is a "token" to be passed further.
     *
     * @param token Authentication token
     */
    void authenticationComplete(String token);

    /**
     * This function is called if the authentication failed
     *
     * @param errorCode Error code of failed authentication - e.g. NetErrorDefaults.E_NO_NETWORK_TIMEOUT - waiting for network response times out.
     */
    void authenticationFailed(int errorCode);

    /**
     * This function is called when user clicks change user option in No UI mode.
     */
    void changeUser();
}
