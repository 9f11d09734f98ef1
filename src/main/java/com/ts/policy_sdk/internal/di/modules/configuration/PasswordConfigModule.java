/*
 * Binds the password authenticator for the configuration flow with a UI. Under the "password" name
 * it exposes the authenticator's base method and the injected PasswordConfigInteractor. It maps
 * PasswordMethodPresenter to PasswordMethodPresenterImpl and also binds ForgotPasswordListener.
 * Like the PIN module, its constructor forwards the authenticator and a MethodInteractor.Provider
 * to AuthenticatorConfigBaseModule.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.api.ui.ForgotPasswordListener;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PasswordConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl;

import javax.inject.Named;

public class PasswordConfigModule extends AuthenticatorConfigBaseModule {
    public PasswordConfigModule(AuthenticatorImpl authenticator, MethodInteractor.Provider provider) {
        super(authenticator, provider);
    }

    @PerMethod
    @Named("password")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    public ForgotPasswordListener provideForgotPasswordListener() {
        return null;
    }

    @PerMethod
    @Named("password")
    public MethodInteractor provideMethodInteractor(PasswordConfigInteractor interactor) {
        return interactor;
    }

    @PerMethod
    public PasswordMethodPresenter provideMethodPresenter(PasswordMethodPresenterImpl presenter) {
        return presenter;
    }
}
