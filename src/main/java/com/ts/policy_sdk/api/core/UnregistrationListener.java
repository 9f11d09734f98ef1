package com.ts.policy_sdk.api.core;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;

/**
 * Both outcomes carry the provider ID, so one listener can tell several unregistrations apart. It
 * also receives BlockingOperationListener callbacks.
 */
public interface UnregistrationListener extends BlockingOperationListener {

    /**
     * This function is called when the provider is successfully unregistered.
     *
     * @param providerId Provider ID of unregistered authenticator.
     */
    void unregisterSuccess(String providerId);

    /**
     * This function is called when the provider unregistration fails.  There are a number of reasons why this happens, default is a general error so that registration can be started again.
     *
     * @param providerId Provider ID of failed authenticator
     * @param errorCode Error code
     */
    void unregisterFailure(String providerId, int errorCode);

}
