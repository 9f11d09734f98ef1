package com.ts.policy_sdk.api.core.policy.authenticator;

import android.app.Activity;

import com.ts.common.api.core.PlaceholderData;
import com.ts.common.api.core.authenticator.AuthenticatorBase;
import com.ts.common.api.ui.OperationListener;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.api.ui.AuthenticationViewListener;
import com.ts.policy_sdk.api.ui.RegistrationViewListener;

/**
 * Authentication-side view of one authenticator. Registration and authentication each come in two
 * forms: a no-UI call reporting to an object listener, and a view built inside a parent Activity.
 * validateRegistrationData returns an integer error code, so check it before register. retriesLeft
 * is a boxed Integer that may be null, so test it for null before unboxing. Call
 * placeholderSuccess only after the data from getPlaceholderData has been printed, passing back
 * the fido data received from the server. disableChangeUser and disableChangeMethod hide the
 * alternative sign-in buttons.
 */
public interface Authenticator extends AuthenticatorBase {

    /**
     * Validates data for registration. E.g. if password is long enough or just if it's empty.
     *
     * @param data Data to register
     * @return Integer error code.
     */
    int validateRegistrationData(String data);

    /**
     * Function for registering the selected authenticator.
     *
     * @param providerId    Provider ID of authenticator
     * @param listener      Listener of operation result
     */
    void register(String providerId, RegistrationObjectListener listener);

    /**
     * Creates an Authenticator Registration View for selected authenticator
     *
     * @param parentActivity - parent {@link Activity} in which the view is created
     * @param listener - {@link RegistrationViewListener} to receive operation result
     */
    void getRegistrationView(Activity parentActivity, RegistrationViewListener listener);

    /**
     * Function for authenticating the selected authenticator.
     *
     * @param userId        User ID of user performing the operation
     * @param listener      Listener of operation result
     */
    void authenticate(String userId, AuthenticationObjectListener listener);

    /**
     * Creates an Authentication View for selected authenticator
     *
     * @param parentActivity - parent {@link Activity} in which the view is created
     * @param title - view title (especially for fingerprint and face)
     * @param description - optional description (especially for fingerprint and face)
     * @param listener - {@link AuthenticationViewListener} to receive operation result
     */
    void getAuthenticationView(Activity parentActivity, String title, String description, AuthenticationViewListener listener);

    /**
     * Returns how many more tries have the user before the authenticator is becomes disabled
     *
     * @return Number of remaining tries, or null.
     */
    Integer retriesLeft();

    /**
     * Disables sign in with other identity button
     */
    void disableChangeUser();

    /**
     * Disables sign in with other method button
     */
    void disableChangeMethod();

    /**
     * Get Placeholder data from provider. It is usually for manual printing of Fido, OTP codes etc.
     * @return Placeholder Fido data
     */
    PlaceholderData getPlaceholderData();

    /**
     * Called after placeholder was shown. This should be called after data were
     * manually printed to confirm that printing of data is done.
     * @param fidoData Placeholder fido data received from server
     * @param registrationObjectListener Operation listener for managing success and failure
     */
    void placeholderSuccess(String fidoData, OperationListener registrationObjectListener);

}
