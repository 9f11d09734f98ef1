/*
 * Per-method bindings for the face flow that shows UI, extending the UI base so it also supplies
 * the MethodInteractor.Provider and the method view container presenter. It exposes
 * FaceAuthInteractor as the "face" MethodInteractor, the authenticator's base method as the "face"
 * AuthenticationMethod and FaceMethodPresenterImpl as FaceMethodPresenter, and binds
 * MultistepAuthObjectListener to null. FaceNoUIAuthModule offers the same "face" names with a
 * no-UI interactor, so installing both in one graph would bind each name twice.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.FaceAuthInteractor;

import javax.inject.Named;

public class FaceAuthModule extends AuthenticatorAuthBaseModule {

    public FaceAuthModule(AuthenticatorImpl authenticator,
                          MethodInteractor.Provider methodInteractorProvider) {
        super(authenticator, methodInteractorProvider);
    }

    /**
     * The matching factory does no null check, so consumers in this graph receive null here.
     */
    @PerMethod
    MultistepAuthObjectListener provideAuthListener() {
        // FaceNoUIAuth handles the multi step result callback
        // with a MultistepAuthObjectListener; the UI flow has none.
        return null;
    }

    @PerMethod
    @Named("face")
    public MethodInteractor provideMethodInteractor(FaceAuthInteractor interactor) {
        return interactor;
    }

    @PerMethod
    @Named("face")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    public FaceMethodPresenter provideMethodPresenter(FaceMethodPresenterImpl presenter) {
        return presenter;
    }
}
