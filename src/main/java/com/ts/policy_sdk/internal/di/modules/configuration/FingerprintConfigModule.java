/*
 * Binds the fingerprint authenticator for a no-UI configuration flow under the "fingerprint" name.
 * The authentication method is the base method of mAuthenticator, held by
 * AuthenticatorNoUIConfigBaseModule, and the method interactor is the injected
 * FingerprintConfigInteractor. Unlike the face module, it binds no registration listener.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FingerprintConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class FingerprintConfigModule extends AuthenticatorNoUIConfigBaseModule {
    public FingerprintConfigModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    @PerMethod
    @Named("fingerprint")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("fingerprint")
    public MethodInteractor provideMethodInteractor(FingerprintConfigInteractor interactor) {
        return interactor;
    }
}
