/*
 * Per-method bindings for the eye authentication flow, built on the no-UI base so it inherits the
 * challenge, blocking-listener and interactor-listener bindings. It exposes EyeAuthInteractor as
 * the MethodInteractor named "eye" and the authenticator's base method as the "eye"
 * AuthenticationMethod. It also binds the eye capture overlay presenter and the method view
 * container presenter to their implementations.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.EyeAuthInteractor;

import javax.inject.Named;

public class EyeAuthModule extends AuthenticatorNoUIAuthBaseModule {
    
    public EyeAuthModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }
    
    /**
     * The "eye" qualifier keeps this interactor apart from other MethodInteractor bindings such as
     * the "face" ones, so consumers must request it by that name.
     */
    @PerMethod
    @Named("eye")
    public MethodInteractor provideMethodInteractor(EyeAuthInteractor interactor) {
        return interactor;
    }

    @PerMethod
    @Named("eye")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    public EyeCaptureOverlayPresenter provideEyeCaptureOverlayPresenter(EyeCaptureOverlayPresenterImpl presenter) {
        return presenter;
    }

    /**
     * This class does not extend AuthenticatorAuthBaseModule, so this is its own binding rather
     * than an override of that module's method.
     */
    @PerMethod
    MethodViewContainerPresenter provideMethodViewContainerPresenter(MethodViewContainerPresenterImpl presenter) {
        return presenter;
    }

}
