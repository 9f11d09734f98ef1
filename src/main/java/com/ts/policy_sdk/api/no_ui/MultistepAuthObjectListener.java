package com.ts.policy_sdk.api.no_ui;

/**
 * An interface for callback methods to be invoked by authentication operation without UI.
 */
@SuppressWarnings("unused")
public interface MultistepAuthObjectListener extends AuthenticationObjectListener {


    /**
     * Adds a per-step callback to the inherited success, failure and cancel callbacks.
     */
    void performAuthenticationStep();
}
