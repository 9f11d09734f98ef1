package com.ts.sdk.internal.ui.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsView;

/**
 * View contract for the configuration menu. The presenter calls exactly one display method per
 * selection, picked from the method's locked, registered or unregistered state.
 */
public interface ConfigurationView extends MethodsView {

    /**
     * Display the state of a locked REGISTERED AuthenticationMethod
     *
     * @param method the AuthenticationMethod to display
     */
    void displayStatusLocked(AuthenticationMethod method);

    /**
     * Display the state of a REGISTERED AuthenticationMethod
     *
     * @param method the AuthenticationMethod to display
     */
    void displayStatusConfigured(AuthenticationMethod method);

    /**
     * Display the state of a NOT REGISTERED AuthenticationMethod
     *
     * @param method the AuthenticationMethod to display
     */
    void displayStatusNotConfigured(AuthenticationMethod method);

    /**
     * messageId is an Android string resource id, not literal text.
     */
    void showErrorMessage(int messageId);

    void showInfoMessage(int messageId);
}
