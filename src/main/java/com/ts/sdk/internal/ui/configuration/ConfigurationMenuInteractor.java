package com.ts.sdk.internal.ui.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionInteractor;

/**
 * Events of the menu requiring interaction with the Control Flow
 */
public interface ConfigurationMenuInteractor extends AuthenticationActionInteractor {

    /**
     * The method with the given type needs to be re-configured at the current step of the Action
     *
     * @param type the method type
     */
    void changeConfiguration(AuthenticationMethodType type);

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
