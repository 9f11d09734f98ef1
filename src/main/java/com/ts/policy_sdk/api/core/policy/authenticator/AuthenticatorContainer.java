package com.ts.policy_sdk.api.core.policy.authenticator;

import com.ts.common.api.core.authenticator.AuthenticatorBase;

import java.util.List;

/**
 * Shared lookup by type name. authenticatorByTypeName returns null for a name it does not hold, so
 * take names from authenticatorsTypeNames. The count covers every associated authenticator.
 */
public interface AuthenticatorContainer<T extends AuthenticatorBase> {

    /**
     * Get {@link AuthenticatorBase} with specified type name
     *
     * @return requested {@link AuthenticatorBase}, null if there is no such {@link AuthenticatorBase} assigned to authentication action.
     */
    T authenticatorByTypeName(String typeName);

    /**
     * List available {@link AuthenticatorBase} type names which can be list and use (e.g. list authenticator types user can authenticate)
     *
     * @return list of strings identifying different types of {@link AuthenticatorBase} type names
     */
    List<String> authenticatorsTypeNames();

    /**
     * Count of {@link AuthenticatorBase} associated with current {@link AuthenticatorContainer} object.
     *
     * @return number of all authenticators associated with the object.
     */
    int authenticatorsCount();
}
