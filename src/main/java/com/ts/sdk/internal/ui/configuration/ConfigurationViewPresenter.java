package com.ts.sdk.internal.ui.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

/**
 * View presenter (Model-View-Presenter). Listens for view events and updates the view accordingly
 * in the new state.
 */
public interface ConfigurationViewPresenter extends MethodsPresenter {

    /**
     * Authentication with the method of the given type failed
     *
     * @param type the method type
     * @param errorVo the error that occurred
     */
    void authenticationFailed(AuthenticationMethodType type, Object errorVo);

    /**
     * The method with the given type needs to be re-configured at the current step of the Action
     *
     * @param type the method type
     */
    void changeConfiguration(AuthenticationMethodType type);

    /**
     * The method with the given type was registered through the configuration UI
     *
     * @param type the type of the registered method
     */
    void configurationDone(AuthenticationMethodType type);

    /**
     * Configuration of the method with the given type failed
     *
     * @param type the method type
     * @param errorVo the error that occurred
     */
    void configurationFailed(AuthenticationMethodType type, Object errorVo);

    /**
     * The configuration menu failed
     *
     * @param errorVo the error that occurred
     */
    void configurationMenuFailed(Object errorVo);

    /**
     * The method with the given type needs to be configured at the current step of the Action
     *
     * @param type the type of the AuthenticationMethod to configure
     */
    void configure(AuthenticationMethodType type);

    /**
     * The method with the given type needs to be unregistered at the current step of the Action
     *
     * @param type the method type
     */
    void removeConfiguration(AuthenticationMethodType type);
}
