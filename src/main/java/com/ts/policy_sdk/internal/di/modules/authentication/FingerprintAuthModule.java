/*
 * Binds the fingerprint method's data and interactor, scoped per method and qualified by the name
 * "fingerprint". The AuthenticationMethod comes from the authenticator kept by the base class, and
 * the injected FingerprintAuthInteractor is exposed as a MethodInteractor.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FingerprintAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class FingerprintAuthModule extends AuthenticatorNoUIAuthBaseModule {

    public FingerprintAuthModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    @PerMethod
    @Named("fingerprint")
    AuthenticationMethod provideAuthenticationMethod() {
        // Returned uncast, so any method type the authenticator holds is accepted.
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("fingerprint")
    public MethodInteractor provideMethodInteractor(FingerprintAuthInteractor interactor) {
        // Returning the argument unchanged makes the qualified MethodInteractor the same object as
        // the interactor that was passed in.
        return interactor;
    }
}
