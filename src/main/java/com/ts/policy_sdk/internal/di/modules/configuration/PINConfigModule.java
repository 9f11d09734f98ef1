/*
 * Binds the PIN authenticator for the configuration flow with a UI, extending
 * AuthenticatorConfigBaseModule rather than the no-UI base. Under the "pin" name it exposes the
 * authenticator's base method and the injected PINConfigInteractor. It also maps
 * PinMethodPresenter to PinMethodPresenterImpl.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PINConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;

import javax.inject.Named;

public class PINConfigModule extends AuthenticatorConfigBaseModule {
    /**
     * Unlike the no-UI modules, this one also takes a MethodInteractor.Provider, which is passed
     * straight to the base module.
     */
    public PINConfigModule(AuthenticatorImpl authenticator, MethodInteractor.Provider provider) {
        super(authenticator, provider);
    }

    @PerMethod
    @Named("pin")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("pin")
    public MethodInteractor provideMethodInteractor(PINConfigInteractor interactor) {
        return interactor;
    }

    @PerMethod
    public PinMethodPresenter provideMethodPresenter(PinMethodPresenterImpl presenter) {
        return presenter;
    }
}
