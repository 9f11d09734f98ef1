package com.ts.policy_sdk.api.ui;

import android.view.View;

/**
 * RegistrationViewListener interface.
 * <p/>
 * A callback methods invoked by authentication operation with UI.
 */
public interface RegistrationViewListener extends BlockingOperationListener {


    /**
     * A callback method to be invoked when registration view is created.
     * @param authenticatorType represents the authenticator type identifier.
     * @param registrationView represents a custom view to be displayed
     *          during the registration operation.
     */
    void registrationViewCreated(String authenticatorType, View registrationView);

    /**
     * A callback method to be invoked when registration view completes
     * and status of registration operation is determined.
     * @param registrationField registration field data.
     */
    void registrationViewSuccess(String registrationField);

    /**
     * A callback method to be invoked when registration view returns an
     * error.
     * @param authenticatorType authenticator type identifier.
     * @param errorCode error code.
     */
    void registrationViewFailure(String authenticatorType, int errorCode);

    /**
     * A callback method to be invoked to let the user select a new authenticator.
     */
    void changeAuthenticator();

    /**
     * A callback method which is invoked if registration operation was cancelled.
     * @param authenticatorType authenticator type identifier.
     */
    void registrationCanceled(String authenticatorType);

}
