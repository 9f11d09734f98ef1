/*
 * Binds the PIN configuration's method and interactor for the no-UI flow, both under the "pin"
 * name. Unlike the UI variant, it takes only the authenticator and provides no presenter. Its
 * interactor is the no-UI PINNoUIConfigCenralInteractor, returned as a MethodInteractor.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PINNoUIConfigCenralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

/**
 * Dagger module providing the dependencies of the centralised PIN configuration without UI.
 */

public class PINNoUIConfigCentralModule extends AuthenticatorNoUIConfigBaseModule {

    public PINNoUIConfigCentralModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    @PerMethod
    @Named("pin")
    AuthenticationMethod provideAuthenticationMethod() {
        // mAuthenticator is declared in the base module; the result is whatever base method that
        // authenticator reports when this method runs.
        return this.mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("pin")
    public MethodInteractor provideMethodInteractor(PINNoUIConfigCenralInteractor resPINConfigInteractor) {
        return resPINConfigInteractor;
    }

}
