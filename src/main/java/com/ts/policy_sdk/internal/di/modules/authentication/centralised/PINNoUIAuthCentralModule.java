/*
 * Dagger module for the PIN method when no UI is shown. It binds the authenticator's base method
 * and the no-UI interactor, both under the name "pin", for each @PerMethod scope. Unlike the UI
 * variant it takes only the authenticator and binds no presenter.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.PINNoUIAuthCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class PINNoUIAuthCentralModule extends AuthenticatorNoUIAuthBaseModule {


    public PINNoUIAuthCentralModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    @PerMethod
    @Named("pin")
    AuthenticationMethod provideAuthenticationMethod() {
        // Reads the base method from the inherited authenticator; the factory throws if it is
        // null.
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("pin")
    public MethodInteractor provideMethodInteractor(
            PINNoUIAuthCentralInteractor interactor
    ) {
        // Exposes PINNoUIAuthCentralInteractor as the "pin" MethodInteractor, so no-UI consumers
        // ask for the interface.
        return interactor;
    }

}
