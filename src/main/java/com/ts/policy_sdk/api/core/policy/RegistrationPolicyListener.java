package com.ts.policy_sdk.api.core.policy;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;

/**
 * On success the policy lists registrable authenticators; on failure only an error code arrives.
 * Blocking-operation callbacks also apply.
 */
public interface RegistrationPolicyListener extends BlockingOperationListener {

    /**
     * Function called when the registration policy was successfully loaded. It returns the {@link RegistrationPolicy} containing registrable authenticators.
     *
     * @param policy Valid {@link RegistrationPolicy} containing registrable authenticators
     */
    void registrationPolicyFetchSuccess(RegistrationPolicy policy);

    /**
     * Function called when the registration policy fetch fails.
     *
     * @param errorCode Error code
     */
    void registrationPolicyFetchFailure(int errorCode);
}
