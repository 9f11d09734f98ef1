/*
 * Joins the Action contract (type name, view) with a container of Authenticator items found by
 * type name.
 */
package com.ts.policy_sdk.api.core.policy.actions;

import com.ts.policy_sdk.api.core.policy.Action;
import com.ts.policy_sdk.api.core.policy.authenticator.Authenticator;
import com.ts.policy_sdk.api.core.policy.authenticator.AuthenticatorContainer;

public interface AuthenticationAction extends Action, AuthenticatorContainer<Authenticator> {

}
