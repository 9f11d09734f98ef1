/*
 * Exposes parts of one AuthenticatorImpl to per-method injection: the authenticator itself as the
 * interactor listener, its challenge string under the name "challenge", and its registration
 * blocking-operation listener.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class AuthenticatorNoUIConfigBaseModule {
    /**
     * The {@link AuthenticatorImpl} instance passed in by the specific method configuration modules
     */
    protected AuthenticatorImpl mAuthenticator = null;

    /**
     * Each provide method reads this field at call time, so the challenge and listener values
     * reflect the authenticator's state when injection happens, not when the module was
     * constructed.
     */
    public AuthenticatorNoUIConfigBaseModule(AuthenticatorImpl authenticator) {
        mAuthenticator = authenticator;
    }

    @PerMethod
    public MethodInteractor.MethodInteractorListener provideInteractorListener() {
        return mAuthenticator;
    }

    @PerMethod
    @Named("challenge")
    public String provideChallenge() {
        return mAuthenticator.getChallenge();
    }

    @PerMethod
    public BlockingOperationListener provideBlockingOpListener() {
        return mAuthenticator.getRegBlockingOperationListener();
    }

}
