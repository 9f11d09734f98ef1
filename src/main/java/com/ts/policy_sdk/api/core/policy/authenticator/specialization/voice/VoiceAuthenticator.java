package com.ts.policy_sdk.api.core.policy.authenticator.specialization.voice;

import com.ts.policy_sdk.api.core.policy.authenticator.Authenticator;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;

/**
 * An interface defining the methods and attributes needed to perform an
 * authentication with authentication object that will be delivered through
 * a voice data.
 */
@SuppressWarnings("unused")
public interface VoiceAuthenticator extends Authenticator {

    /**
     * Unlike the questions authenticator, voice keeps the plain listeners and non-deprecated
     * String identifiers.
     */
    @Override
    void register(String identifier, RegistrationObjectListener registrationObjectListener);

    String getTextualPrompt();

    @Override
    void authenticate(String identifier, AuthenticationObjectListener authenticationObjectListener);

    /**
     * beginRecording and endRecording mark the start and end of one recording.
     */
    void beginRecording();

    void endRecording();
}
