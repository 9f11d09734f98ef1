/*
 * Base bindings shared by the UI and no-UI authentication modules, each read from the
 * AuthenticatorImpl passed in at construction. The blocking-operation listener and the "challenge"
 * string are fetched from the authenticator on every call, while the interactor listener is the
 * authenticator object itself.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class AuthenticatorNoUIAuthBaseModule {

    /**
     * Subclasses read this field directly to expose further values, such as the base
     * authentication method.
     */
    protected AuthenticatorImpl mAuthenticator;

    public AuthenticatorNoUIAuthBaseModule(AuthenticatorImpl authenticator) {
        mAuthenticator = authenticator;
    }

    @PerMethod
    public BlockingOperationListener provideBlockingOpListener() {
        return mAuthenticator.getAuthBlockingOperationListener();
    }

    @PerMethod
    @Named("challenge")
    public String provideChallenge() {
        return mAuthenticator.getChallenge();
    }

    @PerMethod
    public MethodInteractor.MethodInteractorListener provideInteractorListener() {
        return mAuthenticator;
    }
}
