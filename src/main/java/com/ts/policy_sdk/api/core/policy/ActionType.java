/*
 * Two string constants to compare against the type names that actions report.
 */
package com.ts.policy_sdk.api.core.policy;

public interface ActionType {

    String AUTHENTICATION = "authentication";
    String REGISTRATION = "registration";
}
