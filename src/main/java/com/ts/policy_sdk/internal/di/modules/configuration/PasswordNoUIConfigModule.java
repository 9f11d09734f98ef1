/*
 * Supplies the password method's bindings for the flow without a user interface, both under the
 * qualifier "password". One is the authentication method read from the base class's authenticator.
 * The other is the no-UI configuration interactor, exposed as a generic MethodInteractor.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PasswordNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class PasswordNoUIConfigModule extends AuthenticatorNoUIConfigBaseModule {
    public PasswordNoUIConfigModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    @PerMethod
    @Named("password")
    AuthenticationMethod provideAuthenticationMethod() {
        // Returns whatever base method the authenticator holds at call time; if that is null, its
        // Dagger factory throws.
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("password")
    public MethodInteractor provideMethodInteractor(PasswordNoUIConfigInteractor interactor) {
        return interactor;
    }
}
