/*
 * Binds the PIN configuration's method-level types for the UI flow. The authentication method is
 * read from the authenticator, while the interactor and presenter are concrete classes the graph
 * builds, returned as their interfaces. The "pin" name keeps this method and interactor apart from
 * other bindings of the same types.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorConfigBaseModule;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised.PINConfigCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;

import javax.inject.Named;

/**
 * Dagger module providing the dependencies of the centralised PIN configuration.
 */

public class PINConfigCentralModule extends AuthenticatorConfigBaseModule {

    /**
     * Both arguments go straight to the base module; provideAuthenticationMethod below reads
     * mAuthenticator, which is declared there.
     */
    public PINConfigCentralModule(AuthenticatorImpl authenticator, MethodInteractor.Provider methodInteractorProvider) {
        super(authenticator, methodInteractorProvider);
    }

    @PerMethod
    @Named("pin")
    AuthenticationMethod provideAuthenticationMethod() {
        return this.mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("pin")
    public MethodInteractor provideMethodInteractor(PINConfigCentralInteractor resPINConfigInteractor) {
        return resPINConfigInteractor;
    }

    @PerMethod
    public PinMethodPresenter provideMethodPresenter(PinMethodPresenterImpl pinMethodPresenter) {
        return pinMethodPresenter;
    }

}
