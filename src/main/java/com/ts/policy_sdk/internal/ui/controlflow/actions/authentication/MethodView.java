package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.TouchableView;

/**
 * This is the common interface of all authentication methods. Each of the supported authentication
 * methods should have an associated view implementing this interface. Despite each view may have
 * own specifics, the common things are declared here describing the general functionality.
 */
public interface MethodView extends TouchableView {

    /**
     * Visibility (hide/show) and enabled state (enable/disable) are separate. Hiding the button
     * leaves its enabled state unchanged.
     */
    void hideActionButton();
    void showActionButton();
    void enableActionButton();
    void disableActionButton();

    // the type of the method
    AuthenticationMethodType getType();

    // prompts the user to provide the required information to complete the authentication method
    void enterViewWithMessage(int messageId, Runnable callback);

    // shows an information message to the user with some introduction to it
    void showMessageWithIntroduction(int introductionId, int messageId, Runnable callback);

    // shows up information message to the user or prompts him to complete the authentication method
    // in a page using text input or other means depending on the implementation
    void showMessage(String message, Runnable callback);
    /**
     * Resource-id overloads of the string variants. The string is resolved before it is shown.
     */
    void showMessage(int messageId, Runnable callback);

    // shows up an error message to the user
    void showErrorMessage(String message, Runnable callback);
    void showErrorMessage(int messageId, Runnable callback);

    // completes the view usage
    void leaveView(Runnable callback);

    // hide the message
    void hideMessage(Runnable callback);

    // common method for indicating that some illegal values have been used
    void showIllegalValues();
}
