package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.EyeConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl;

import javax.inject.Named;

/**
 * The authentication configuration for the {@link AuthMethodType#EYE} method type
 * Used to configure the dependencies for the Eye authentication method,
 * by implementing its own version of the authentication configuration henceforth resolving the dependencies.
 */
public class EyeConfigModule extends AuthenticatorNoUIConfigBaseModule {

    /**
     * Extends the no-UI base, so no MethodInteractor.Provider is taken, and the view container
     * presenter is bound in this class instead of inherited.
     */
    public EyeConfigModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    /**
     * Used for the Eye configuration process to setup the presenter dependencies
     */
    @PerMethod
    MethodViewContainerPresenter provideMethodViewContainerPresenter(MethodViewContainerPresenterImpl mvcpi) {
        // Package-private, so only callers in this package, such as its factory, can reach it.
        return mvcpi;
    }

    /**
     * Used for the Eye configuration process to setup the eye capture presenter dependencies
     */
    @PerMethod
    public EyeCaptureOverlayPresenter provideEyeCaptureOverlayPresenter(EyeCaptureOverlayPresenterImpl ecopi) {
        // Binds EyeCaptureOverlayPresenterImpl to its interface by returning the injected instance
        // unchanged.
        return ecopi;
    }

    /**
     * Provides the {@link EyeConfigInteractor} as the method interactor for
     * the {@link AuthMethodType#EYE}
     */
    @PerMethod
    @Named("eye")
    public MethodInteractor provideMethodInteractor(EyeConfigInteractor interactor) {
        // Bound under @Named("eye"), so injection sites must use the same name to receive
        // EyeConfigInteractor.
        return interactor;
    }

    /**
     * Provides the information about the eye method type
     * @return {@link AuthenticationMethod}
     */
    @PerMethod
    @Named("eye")
    AuthenticationMethod provideAuthenticationMethod() {
        // Read from the authenticator at each call, under the same "eye" name.
        return mAuthenticator.getBaseMethod();
    }
}
