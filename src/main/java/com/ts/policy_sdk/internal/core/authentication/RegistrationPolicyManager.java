package com.ts.policy_sdk.internal.core.authentication;

import com.ts.policy_sdk.api.core.policy.RegistrationPolicyListener;

/**
 * Server side of authenticator registration: fetching the registration policy, and registering or
 * unregistering a single authenticator.
 */
public interface RegistrationPolicyManager {
    public interface RegistrationRequestListener {
        /**
         * We managed to successfully complete the call to the registration service and got a response.
         */
        public void registrationRequestSuccess();

        /**
         * The registration request failed.
         *
         * @param _errorCode Error status code
         */
        public void registrationRequestFailure(int _errorCode);
    }

    void fetchPolicy(RegistrationPolicyListener _listener);

    /**
     * The registration token that is sent with every register and unregister request.
     */
    String getToken();

    void sendRegistrationRequest(AuthenticatorImpl _authenticator, RegistrationRequestListener _listener);

    void sendUnregisterRequest(AuthenticatorImpl _authenticator, RegistrationRequestListener _listener);
}
