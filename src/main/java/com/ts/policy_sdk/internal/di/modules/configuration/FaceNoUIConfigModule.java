/*
 * Binds the face authenticator's pieces for a no-UI configuration flow. The authentication method
 * and the registration listener both come from mAuthenticator, which is inherited from
 * AuthenticatorNoUIConfigBaseModule. The method interactor is the injected
 * FaceNoUIConfigInteractor, exposed under its MethodInteractor type. The "face" name keeps the
 * method and interactor apart from the same types bound for other authenticators.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FaceNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class FaceNoUIConfigModule extends AuthenticatorNoUIConfigBaseModule {
    public FaceNoUIConfigModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    @PerMethod
    @Named("face")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    MultistepRegObjectListener provideRegListener() {
        // The cast throws ClassCastException if the authenticator's blocking-operation listener is
        // not a MultistepRegObjectListener. This binding carries no name, unlike the other two in
        // this module.
        return (MultistepRegObjectListener) mAuthenticator.getRegBlockingOperationListener();
    }

    @PerMethod
    @Named("face")
    public MethodInteractor provideMethodInteractor(FaceNoUIConfigInteractor interactor) {
        return interactor;
    }
}
