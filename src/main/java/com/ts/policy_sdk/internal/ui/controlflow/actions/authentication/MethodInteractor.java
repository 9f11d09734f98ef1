package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;

import java.util.UUID;

/**
 * This interface describes a set of actions to affect the authentication flow
 */
public interface MethodInteractor {

    /**
     * Shared fixed literal for implementations. Unlike RandomDataGenerator, it is the same on
     * every use.
     */
    String VOICE_ENROLLMENT_DATA = "VOICE_DUMMY_DATA";

    /**
     * Provider of {@link MethodInteractor}.
     */
    interface Provider {

        /**
         * Single accessor. Implementations decide whether the same interactor comes back on each
         * call.
         */
        MethodInteractor get();
    }

    /**
     * Start the interaction and everything that is needed for the method to start running
     */
    void start();
    /**
     *
     * @param type - the type of the interacting method
     * @param presenter - the method's presenter
     * @param <V> - generic parameter which extends the {@link ViewPresenter} and describes its type
     */
    <V extends ViewPresenter> void cancel(AuthenticationMethodType type, V presenter);

    /**
     *
     * @param type - the type of the interacting method
     * @param response - the result response for completing the interaction
     * @param presenter - the method's presenter
     * @param <V> - generic parameter which extends the {@link ViewPresenter} and describes its type
     */
    <V extends ViewPresenter> void complete(AuthenticationMethodType type, Object response, V presenter);

    /**
     * user triggered action to change the user selected
     * @param type - Method type for which the user is changed
     * @param presenter - the method's presenter
     * @param <V> - generic parameter which extends the {@link ViewPresenter} and describes its type
     */
    <V extends ViewPresenter> void changeUserSelected(AuthenticationMethodType type, V presenter);

    /**
     * user triggered action to change the method selected
     * @param type - Method type for which the method is changed
     * @param presenter - the method's presenter
     * @param <V> - generic parameter which extends the {@link ViewPresenter} and describes its type
     */
    <V extends ViewPresenter> void changeMethodSelected(AuthenticationMethodType type, V presenter);

    /**
     * states listener for the authentication method
     */
    interface MethodInteractorListener {

        /**
         * called when authentication has finished with success and the returned data associated
         * with it
         * @param assertionResponse the data returned on success
         */
        void interactorSuccess(AssertionResponse assertionResponse);

        /**
         * called when authentication has finished with failure
         * @param reason - the code describing the reason for failure
         */
        void interactorFailure(int reason);

        /**
         * called when authentication has been cancelled and needs to be finished with such state
         */
        void interactorCancelled();

        /**
         * user triggered action for changing method
         */
        void interactorChangeMethod();

        /**
         * user triggered action for changing user
         */
        void interactorChangeUser();
    }

    /**
     * Helper for unique throwaway strings. Every call is independent, and values repeat only with
     * negligible probability.
     */
    class RandomDataGenerator {

        public static String getRandomString() {
            // Random (version 4) UUID in canonical text form: 36 characters, 32 hex digits in
            // 8-4-4-4-12 groups joined by hyphens, e.g. "123e4567-e89b-42d3-a456-426614174000".
            return UUID.randomUUID().toString();
        }
    }
}
