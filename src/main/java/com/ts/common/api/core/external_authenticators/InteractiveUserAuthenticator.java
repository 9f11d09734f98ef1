/*
 * Adds a ready signal to the enrollment and authentication callbacks, plus continue methods that
 * pass follow-up data into a registration or authentication.
 */
package com.ts.common.api.core.external_authenticators;

/**
 * An interactive UserAuthenticator supporting a two-way authenticator interaction.
 */
public interface InteractiveUserAuthenticator extends UserAuthenticator {
    public interface InteractiveEnrollmentCallback extends EnrollmentCallback {
        void readyToEnroll(int enrollmentId, Object enrollmentOptions);
    }

    public interface InteractiveAuthenticationCallback extends AuthenticationCallback {
        void readyToAuthenticate(Object stageId);
    }

    /**
     * Returns authentication data for a user id, typed as Object so each implementation chooses
     * its shape.
     */
    Object getAuthenticationData(String userId);

    void continueAuthenticateUser(String credId, Object authenticationData);

    void continueRegisterUser(String name, Object registrationData);
}
