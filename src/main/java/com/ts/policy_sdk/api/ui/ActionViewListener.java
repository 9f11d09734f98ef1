package com.ts.policy_sdk.api.ui;

import android.view.View;

/**
 * An interface for callback methods to be invoked during authenticator action
 */
public interface ActionViewListener extends BlockingOperationListener {

    /**
     * A callback method to be invoked when action view is created.
     * @param identifier represents the authenticator action type identifier.
     * @param actionView represents a custom view to be displayed
     *                   during the authenticator action.
     */
    void actionViewCreated(String identifier, View actionView);

    /**
     * A callback method to be invoked when action view returns successfully.
     * @param identifier represents the authenticator action type identifier.
     */
    void actionViewSuccess(String identifier);

    /**
     * A callback method to be invoked when action view operation returns an
     * error.
     * @param identifier represents the authenticator action type identifier.
     * @param errorCode error code.
     */
    void actionViewFailure(String identifier, int errorCode);

}
