/*
 * Collects authenticator configs keyed by type name and exposes their count, their names and
 * lookup by name.
 */
package com.ts.policy_sdk.internal.core.policy;

import com.ts.policy_sdk.api.core.policy.RegistrationPolicy;
import com.ts.policy_sdk.api.core.policy.authenticator.AuthenticatorConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistrationPolicyImpl implements RegistrationPolicy {

    /**
     * Keyed by typeName(), so adding a second config with the same name replaces the first and the
     * count does not grow.
     */
    private Map<String, AuthenticatorConfig> mAuthenticators = new HashMap<>();

    @Override
    public int authenticatorsCount() {
        return mAuthenticators.size();
    }

    @Override
    public List<String> authenticatorsTypeNames() {
        // Returns a new list on each call, so callers can change it without touching the map.
        // HashMap gives no fixed order.
        return new ArrayList<>(mAuthenticators.keySet());
    }

    @Override
    public AuthenticatorConfig authenticatorByTypeName(String typeName) {
        // Yields null for a name that was never added.
        return mAuthenticators.get(typeName);
    }

    public void addAuthenticator(AuthenticatorConfig authenticatorConfig) {
        mAuthenticators.put(authenticatorConfig.typeName(), authenticatorConfig);
    }
}
