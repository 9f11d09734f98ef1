/*
 * Dagger module for the PIN method in the centralised flow that has a UI. Its provider methods
 * each run once per @PerMethod scope. They hand out the authenticator's base method, the PIN
 * interactor and the PIN presenter, and the first two are also bound under the name "pin". The
 * factories in this package call these methods and reject null results. The authenticator comes in
 * through the constructor and is read back through the inherited mAuthenticator field.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorAuthBaseModule;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised.PINAuthCentralInteractor;

import javax.inject.Named;

public class PINAuthCentralModule extends AuthenticatorAuthBaseModule {


    public PINAuthCentralModule(AuthenticatorImpl authenticator,
                                MethodInteractor.Provider interactorProvider) {
        super(authenticator, interactorProvider);
    }

    @PerMethod
    @Named("pin")
    AuthenticationMethod provideAuthenticationMethod() {
        // Returns the authenticator's current base method as it is; the factory throws if this is
        // null, so the authenticator must already hold a method when the scope is built.
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("pin")
    public MethodInteractor provideMethodInteractor(
            PINAuthCentralInteractor interactor
    ) {
        // Only widens the type, so whoever asks for the "pin" MethodInteractor gets the
        // PINAuthCentralInteractor that the component built.
        return interactor;
    }

    @PerMethod
    public PinMethodPresenter provideMethodPresenter(
            PinMethodPresenterImpl presenter
    ) {
        // Binds the interface to its implementation, so consumers depend on PinMethodPresenter
        // while the component builds PinMethodPresenterImpl.
        return presenter;
    }

}
