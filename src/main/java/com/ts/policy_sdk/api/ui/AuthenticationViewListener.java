package com.ts.policy_sdk.api.ui;

import android.view.View;

/**
 * AuthenticationViewListener interface.
 * <p/>
 * A callback methods to be invoked by authentication operation with UI.
 */
public interface AuthenticationViewListener extends BlockingOperationListener {

    /**
     * A callback method to be invoked when authentication view is created.
     * @param authenticatorType represents the authenticator type identifier.
     * @param authenticationView represents a custom view to be displayed
     *          during the authentication operation.
     */
    void authenticationViewCreated(String authenticatorType, View authenticationView);

    /**
     * A callback method to be invoked when authentication view completes
     * and status of authentication operation is successfully or not determined.
     * @param authenticatorType authenticator type identifier.
     * @param exportedAuthData authentication result.
     */
    void authenticationViewSuccess(String authenticatorType, boolean exportedAuthData);

    /**
     * A callback method to be invoked when authentication view returns an
     * error.
     * @param authenticatorType authenticator type identifier.
     * @param errorCode error code.
     */
    void authenticationViewFailure(String authenticatorType, int errorCode);

    /**
     * A callback method to be invoked to let the user select a different authenticator.
     */
    void changeAuthenticator();

    /**
     * A callback method which is invoked if authentication operation was cancelled.
     * @param authenticatorType authenticator type identifier.
     */
    void authenticationCanceled(String authenticatorType);

}
