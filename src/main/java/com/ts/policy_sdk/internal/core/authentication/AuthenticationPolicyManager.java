/*
 * Contract for an authentication policy manager, which also receives forgot-password events. It
 * takes assertion success or error results, fetches a user's policy, and handles a change of the
 * selected user.
 */
package com.ts.policy_sdk.internal.core.authentication;

import com.ts.common.api.ui.ForgotPasswordListener;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.policy_sdk.api.core.policy.AuthenticationPolicyListener;
import com.ts.policy_sdk.internal.core.policy.PolicyAssertionSource;

import java.util.HashMap;

public interface AuthenticationPolicyManager extends ForgotPasswordListener {

    void assertionSuccess(AssertionResponse response, PolicyAssertionSource assertionSource);

    void assertionError(int error);

    /**
     * The policy for the given user id and parameter map is requested; the outcome goes to the
     * listener.
     */
    void fetchPolicy(AuthenticationPolicyListener listener,
                     String userId,
                     HashMap<String, Object> params);

    void changeUserSelected();
}
