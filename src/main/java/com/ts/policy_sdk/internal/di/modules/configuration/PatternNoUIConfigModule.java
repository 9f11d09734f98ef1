/*
 * Supplies the pattern method's bindings for the flow without a user interface, under the
 * qualifier "pattern". It binds the authentication method from the base class's authenticator and
 * the no-UI configuration interactor as a MethodInteractor.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PatternNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class PatternNoUIConfigModule extends AuthenticatorNoUIConfigBaseModule {
    public PatternNoUIConfigModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    @PerMethod
    @Named("pattern")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("pattern")
    public MethodInteractor provideMethodInteractor(PatternNoUIConfigInteractor interactor) {
        // This class declares no presenter binding, unlike PatternConfigModule.
        return interactor;
    }
}
