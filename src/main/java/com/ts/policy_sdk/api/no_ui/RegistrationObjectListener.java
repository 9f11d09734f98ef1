package com.ts.policy_sdk.api.no_ui;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;

/**
 * An interface for callback methods to be invoked by registration operation without UI.
 */
@SuppressWarnings("unused")
public interface RegistrationObjectListener extends BlockingOperationListener {

    /**
     * A callback method to be invoked when registration operation completes
     * successfully.
     *
     * @param identifier represents the authentication identifier which was used in
     *                     {@link Authenticator#register} method to start this
     *                     {@link RegistrationObjectListener} operation.
     */
    void registrationObjectSuccess(String identifier);

    /**
     * A callback method to be invoked when registration operation returns an
     * error.
     *
     * @param identifier represents the authentication identifier which was used in
     *                     {@link Authenticator#register} method to start this
     *                     {@link RegistrationObjectListener} operation.
     *
     * @param errorCode code of an error for its further identification.
     */
    void registrationObjectFailure(String identifier, int errorCode);

    /**
     * A callback method to be invoked when registration operation was cancelled.
     *
     * @param identifier represents the authentication identifier which was used in
     *                     {@link Authenticator#register} method to start this
     *                     {@link RegistrationObjectListener} operation.
     */
    void registrationCanceled(String identifier);

}
