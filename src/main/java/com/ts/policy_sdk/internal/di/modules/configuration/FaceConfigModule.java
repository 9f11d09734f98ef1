package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.FaceConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl;

import javax.inject.Named;

/**
 * The authentication configuration for the {@link AuthMethodType#FACE} method type
 *
 * <p>Used to configure the dependencies for the {@link AuthMethodType#FACE} authentication method,
 * by implementing its own version of the authentication configuration henceforth resolving the dependencies.</p>
 *
 */
public class FaceConfigModule extends AuthenticatorConfigBaseModule {

    /**
     * Extends the UI base, so the view container presenter and the MethodInteractor.Provider come
     * from there.
     */
    public FaceConfigModule(AuthenticatorImpl authenticator, MethodInteractor.Provider provider) {
        super(authenticator, provider);
    }

    /**
     * Used for the UI configuration process to setup the presentation dependencies
     * for the {@link AuthMethodType#FACE} type of configuration
     * @return {@link FaceMethodPresenterImpl}
     */
    @PerMethod
    public FaceMethodPresenter provideMethodPresenter(FaceMethodPresenterImpl mvp) {
        // Binds FaceMethodPresenterImpl to its interface by returning the injected instance
        // unchanged.
        return mvp;
    }

    /**
     * Provides the registration listener for the {@link AuthMethodType#FACE} type of configuration.
     * <p>No listener is provided for this method.</p>
     * @return null
     */
    @PerMethod
    MultistepRegObjectListener provideRegListener() {
        // Always null. The matching factory returns it without a not-null check, so consumers
        // receive null.
        return null;
    }

    /**
     * Provides the {@link FaceConfigInteractor} as the method interactor for
     * the {@link AuthMethodType#FACE}
     */
    @PerMethod
    @Named("face")
    public MethodInteractor provideMethodInteractor(FaceConfigInteractor interactor) {
        // Bound under @Named("face"), so consumers must ask for that name to get
        // FaceConfigInteractor.
        return interactor;
    }

    /**
     * Provides the information about the {@link AuthMethodType#FACE} authentication method
     * @return {@link AuthenticationMethod}
     */
    @PerMethod
    @Named("face")
    AuthenticationMethod provideAuthenticationMethod() {
        // Read from the authenticator on each call, under the same "face" name.
        return mAuthenticator.getBaseMethod();
    }

}
