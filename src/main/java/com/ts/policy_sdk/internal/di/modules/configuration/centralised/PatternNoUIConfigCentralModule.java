/*
 * Binds the pattern configuration's method and interactor for the no-UI flow, both named
 * "pattern". It takes only the authenticator and offers no presenter. The
 * PatternNoUIConfigCentralInteractor built by the graph is returned as a MethodInteractor.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PatternNoUIConfigCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

/**
 * Dagger module providing the dependencies of the centralised pattern configuration without UI.
 */

public class PatternNoUIConfigCentralModule extends AuthenticatorNoUIConfigBaseModule {

    public PatternNoUIConfigCentralModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    @PerMethod
    @Named("pattern")
    AuthenticationMethod provideAuthenticationMethod() {
        // mAuthenticator is declared in the base module; the value returned is whatever base
        // method it reports when this runs.
        return this.mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("pattern")
    public MethodInteractor provideMethodInteractor(PatternNoUIConfigCentralInteractor resPatternConfigInteractor) {
        return resPatternConfigInteractor;
    }
}
