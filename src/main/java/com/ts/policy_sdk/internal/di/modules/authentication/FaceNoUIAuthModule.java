/*
 * Per-method bindings for the face flow without UI, built on the no-UI base. It supplies
 * FaceNoUIAuthInteractor as the "face" MethodInteractor and the authenticator's base method as the
 * "face" AuthenticationMethod. It also gives the authenticator's blocking-operation listener as
 * the MultistepAuthObjectListener.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FaceNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class FaceNoUIAuthModule extends AuthenticatorNoUIAuthBaseModule {

    public FaceNoUIAuthModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    @PerMethod
    @Named("face")
    public MethodInteractor provideMethodInteractor(FaceNoUIAuthInteractor interactor) {
        return interactor;
    }

    @PerMethod
    @Named("face")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    /**
     * Precondition: the authenticator's blocking-operation listener must implement
     * MultistepAuthObjectListener, or this cast throws ClassCastException. A null listener passes
     * the cast and is returned as null.
     */
    @PerMethod
    MultistepAuthObjectListener provideAuthListener() {
        return (MultistepAuthObjectListener) mAuthenticator.getAuthBlockingOperationListener();
    }
}
