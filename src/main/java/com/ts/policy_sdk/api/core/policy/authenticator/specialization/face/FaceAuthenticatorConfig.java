package com.ts.policy_sdk.api.core.policy.authenticator.specialization.face;

import android.widget.FrameLayout;

import com.ts.policy_sdk.api.core.policy.authenticator.AuthenticatorConfig;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;

/**
 * Registration counterpart of FaceAuthenticator. Use register with a FrameLayout, since the String
 * overload is deprecated and needs its retry listener implemented. freezePreview stops the preview
 * yet keeps the camera device initialized. continueRegistration resumes capture after an error or
 * disruption. getRegistrationTextualGuide supplies default guide text to show the user.
 */
public interface FaceAuthenticatorConfig extends AuthenticatorConfig {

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
     * Returns guide text for face registration
     *
     * Usually default text of perpetration for the registration.
     * After the text is got, it can be shown within some user interface
     *
     * @return message for the user
     */
    String getRegistrationTextualGuide();

    /**
     * Creates preview of actual camera stream
     */
    void registerPreview();

    /**
     * Continue with Face capturing after error or disruption
     */
    void continueRegistration();

    /**
     * Stops the preview but keeps the managed camera device initialized
     */
    void freezePreview();

    /**
     * User ID is already provided when starting registration, so please use {@link FaceAuthenticatorConfig#register(FrameLayout, MultistepRegObjectListener)}
     *
     * @param userId user Id of user to be registered
     * @param listener to be reported to
     */
    @Override
    @Deprecated
    void register(String userId, RegistrationObjectListener listener);
}
