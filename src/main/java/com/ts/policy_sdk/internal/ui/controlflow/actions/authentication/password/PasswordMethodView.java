package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password;

import com.ts.common.api.core.credentials.Credentials;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodView;

/**
 * Represents a view for the password authentication method.
 */
public interface PasswordMethodView extends MethodView {

    /**
     * Method switches the views mode to enrollment.
     */
    void setToEnroll();

    /**
     * Resets credentials input fields.
     */
    void resetCredentialsInput();

    /**
     * Returns a new Credentials built from the current input fields each time it is called.
     */
    Credentials getCredentials();

    /**
     * Sets the user and locks the user field so that it can't be modified.
     *
     * @param user uid string.
     */
    void setAndLockUser(String user);

    /**
     * Toggles the forgot-password control.
     */
    void setEnabledForgotPassword(boolean enabled);
}
