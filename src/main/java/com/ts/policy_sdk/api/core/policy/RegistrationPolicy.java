/*
 * A registration policy is just a container of AuthenticatorConfig items, looked up by type name,
 * listed or counted.
 */
package com.ts.policy_sdk.api.core.policy;

import com.ts.policy_sdk.api.core.policy.authenticator.AuthenticatorConfig;
import com.ts.policy_sdk.api.core.policy.authenticator.AuthenticatorContainer;

public interface RegistrationPolicy extends AuthenticatorContainer<AuthenticatorConfig> {

}
