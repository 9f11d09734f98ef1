/*
 * Binds the pattern configuration's method-level types for the UI flow, under the "pattern" name.
 * The authentication method comes from the authenticator. The concrete interactor and presenter
 * built by the graph are returned as their interfaces. The module mirrors the PIN module,
 * differing only in its name and types.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorConfigBaseModule;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised.PatternConfigCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;

import javax.inject.Named;

/**
 * Dagger module providing the dependencies of the centralised pattern configuration.
 */

public class PatternConfigCentralModule extends AuthenticatorConfigBaseModule {

    public PatternConfigCentralModule(AuthenticatorImpl authenticator, MethodInteractor.Provider methodInteractorProvider) {
        super(authenticator, methodInteractorProvider);
    }

    @PerMethod
    @Named("pattern")
    AuthenticationMethod provideAuthenticationMethod() {
        return this.mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("pattern")
    public MethodInteractor provideMethodInteractor(PatternConfigCentralInteractor resPatternConfigInteractor) {
        return resPatternConfigInteractor;
    }

    /**
     * Returns the implementation unchanged; this method only widens its type to
     * PatternMethodPresenter.
     */
    @PerMethod
    public PatternMethodPresenter provideMethodPresenter(PatternMethodPresenterImpl patternMethodPresenter) {
        return patternMethodPresenter;
    }

}
