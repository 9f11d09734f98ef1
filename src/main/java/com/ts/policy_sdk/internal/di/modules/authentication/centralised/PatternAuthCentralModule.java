/*
 * Dagger module for the pattern method in the centralised flow with a UI. For each @PerMethod
 * scope it binds the authenticator's base method and the pattern interactor under the name
 * "pattern", and binds the pattern presenter without a name. The authenticator and interactor
 * provider are passed to the base module, and the authentication method is read back through the
 * inherited mAuthenticator.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorAuthBaseModule;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised.PatternAuthCentralInteractor;

import javax.inject.Named;

public class PatternAuthCentralModule extends AuthenticatorAuthBaseModule {


    public PatternAuthCentralModule(AuthenticatorImpl authenticator,
                                    MethodInteractor.Provider interactorProvider) {
        super(authenticator, interactorProvider);
    }

    @PerMethod
    @Named("pattern")
    AuthenticationMethod provideAuthenticationMethod() {
        // Returns the base method held by the authenticator as it is; the factory throws if it is
        // null, so the authenticator must hold a method before this scope is built.
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("pattern")
    public MethodInteractor provideMethodInteractor(
            PatternAuthCentralInteractor interactor
    ) {
        // Only widens PatternAuthCentralInteractor to the "pattern" MethodInteractor binding.
        return interactor;
    }

    @PerMethod
    public PatternMethodPresenter provideMethodPresenter(
            PatternMethodPresenterImpl presenter
    ) {
        // Lets consumers depend on PatternMethodPresenter while the component builds
        // PatternMethodPresenterImpl.
        return presenter;
    }

}
