/*
 * Wires the PIN method for the UI flow, scoped per method. The AuthenticationMethod and
 * MethodInteractor are both qualified "pin", the method is read uncast from the authenticator kept
 * by the base class, and the injected PinMethodPresenterImpl is bound as PinMethodPresenter. The
 * authenticator and selection enforcer go to the base class.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PINAuthInteractor;

import javax.inject.Named;

public class PINAuthModule extends AuthenticatorAuthBaseModule {


    public PINAuthModule(AuthenticatorImpl authenticator, MethodInteractor.Provider selectionEnforcer) {
        super(authenticator, selectionEnforcer);
    }

    /**
     * Injection sites must use the "pin" name, since the unqualified AuthenticationMethod type
     * alone does not match this binding.
     */
    @PerMethod
    @Named("pin")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    /**
     * The argument is returned unchanged, so the "pin" interactor is exactly the injected
     * PINAuthInteractor.
     */
    @PerMethod
    @Named("pin")
    public MethodInteractor provideMethodInteractor(PINAuthInteractor interactor) {
        return interactor;
    }

    /**
     * Consumers of the PinMethodPresenter interface receive the injected PinMethodPresenterImpl
     * unchanged.
     */
    @PerMethod
    public PinMethodPresenter provideMethodPresenter(PinMethodPresenterImpl presenter) {
        return presenter;
    }

}
