package com.ts.policy_sdk.api.core.policy.authenticator.specialization.face;

import android.widget.FrameLayout;

import com.ts.policy_sdk.api.core.policy.authenticator.Authenticator;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;

/**
 * The inherited String-based authenticate and register are deprecated here in favour of the
 * FrameLayout overloads. Those take no user ID because the ID is already supplied when the
 * operation starts. The multistep listener passed in must implement the retry callbacks.
 * authenticatePreview shows the camera stream, and continueAuthentication resumes capture after an
 * error or disruption.
 */
public interface FaceAuthenticator extends Authenticator {

    /**
     * Do the authentication of provided userId.
     *
     * To use this method, retry listener must be implemented by {@param listener} parameter
     *
     * @param container {@link FrameLayout} where the Face is shown. Usually it is the same layout as where preview is shown.
     * @param listener Listener of operation result.
     */
    void authenticate(FrameLayout container, MultistepAuthObjectListener listener);

    /**
     * Do the registration of the provided data.
     *
     * To use this method, retry listener must be implemented by {@param listener} parameter
     *
     * @param container {@link FrameLayout} where the Face is shown. Usually it is the same layout as where preview is shown.
     * @param listener Listener of operation result.
     */
    void register(FrameLayout container, MultistepRegObjectListener listener);

    /**
     * Creates preview of actual camera stream
     */
    void authenticatePreview();

    /**
     * Continue with Face capturing after error or disruption
     */
    void continueAuthentication();

    /**
     * User ID is already provided when starting authentication, so please use {@link FaceAuthenticator#authenticate(FrameLayout, MultistepAuthObjectListener)}
     *
     * @param userId user Id of user to be authenticated
     * @param listener to be reported to
     */
    @Override
    @Deprecated
    void authenticate(String userId, AuthenticationObjectListener listener);

    /**
     * User ID is already provided when starting registration, so please use {@link FaceAuthenticator#register(FrameLayout, MultistepRegObjectListener)}
     *
     * @param userId user Id of user to be authenticated
     * @param listener to be reported to
     */
    @Override
    @Deprecated
    void register(String userId, RegistrationObjectListener listener);

}
