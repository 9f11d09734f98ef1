/*
 * Binds the PIN authenticator for a no-UI configuration flow. Under the "pin" name it exposes the
 * base method of mAuthenticator and the injected PINNoUIConfigInteractor. Compared with
 * PINConfigModule, it takes only the authenticator and supplies no presenter.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PINNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class PINNoUIConfigModule extends AuthenticatorNoUIConfigBaseModule {
    public PINNoUIConfigModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    @PerMethod
    @Named("pin")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("pin")
    public MethodInteractor provideMethodInteractor(PINNoUIConfigInteractor interactor) {
        return interactor;
    }
}
