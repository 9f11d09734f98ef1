package com.ts.policy_sdk.api.core.policy;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;

/**
 * Success hands over a policy that drives the authentication. Failure gives only an error code,
 * never a partial policy.
 */
public interface AuthenticationPolicyListener extends BlockingOperationListener {

    /**
     * Function called when the authentication policy was successfully loaded. It returns {@link AuthenticationPolicy} object which can be used for authentication.
     *
     * @param policy {@link AuthenticationPolicy} for performing of the authentication
     */
    void authenticationPolicySuccess(AuthenticationPolicy policy);

    /**
     * Function called when the authentication policy fetch fails.
     *
     * @param errorCode Error code
     */
    void authenticationPolicyFailure(int errorCode);

}
