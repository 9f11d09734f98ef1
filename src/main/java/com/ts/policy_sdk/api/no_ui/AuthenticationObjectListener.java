package com.ts.policy_sdk.api.no_ui;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;

/**
 * An interface for callback methods to be invoked by authentication operation without UI.
 */
@SuppressWarnings("unused")
public interface AuthenticationObjectListener extends BlockingOperationListener {

    /**
     * A callback method to be invoked when authentication operation completes
     * and the status of authentication operation is determined.
     *
     * @param identifier represents the authentication identifier which was used in
     *                     {@link Authenticator#authenticate} method to start this
     *                     {@link AuthenticationObjectListener} operation.
     *
     * @param result represents authentication result indicating if the authentication
     *               was successful with 'true' or not 'false' value.
     */
    void authenticationObjectSuccess(String identifier, boolean result);

    /**
     * A callback method to be invoked when authentication operation returns an
     * error.
     *
     * @param identifier represents the authentication identifier which was used in
     *                     {@link Authenticator#authenticate} method to start this
     *                     {@link AuthenticationObjectListener} operation.
     *
     * @param errorCode code of an error for its further identification.
     */
    void authenticationObjectFailure(String identifier, int errorCode);

    /**
     * A callback method to be invoked when authentication operation was cancelled.
     *
     * @param identifier represents the authentication identifier which was used in
     *                     {@link Authenticator#authenticate} method to start this
     *                     {@link AuthenticationObjectListener} operation.
     */
    void authenticationCanceled(String identifier);

}
