/*
 * Supplies the pattern method's bindings for the flow with a user interface. The authentication
 * method and the configuration interactor are bound under the qualifier "pattern". The presenter
 * interface is bound, without a qualifier, to its implementation. Unlike the no-UI modules, it
 * hands a MethodInteractor.Provider to the base class alongside the authenticator.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PatternConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;

import javax.inject.Named;

public class PatternConfigModule extends AuthenticatorConfigBaseModule {
    public PatternConfigModule(AuthenticatorImpl authenticator, MethodInteractor.Provider interactorProvider) {
        super(authenticator, interactorProvider);
    }

    @PerMethod
    @Named("pattern")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("pattern")
    public MethodInteractor provideMethodInteractor(PatternConfigInteractor configInteractor) {
        // The concrete PatternConfigInteractor is injected and returned as-is, so anyone asking
        // for the "pattern" MethodInteractor receives that class.
        return configInteractor;
    }

    @PerMethod
    public PatternMethodPresenter provideMethodPresenter(PatternMethodPresenterImpl presenter) {
        // Binds the interface to PatternMethodPresenterImpl by returning the injected instance
        // unchanged.
        return presenter;
    }
}
