/*
 * Supplies the "pin" MethodInteractor for the no-UI flow. Each get pulls a PINNoUIConfigInteractor
 * from the provider, passes it through the module's provideMethodInteractor unchanged, and checks
 * the result for null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PINNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINNoUIConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
    private final PINNoUIConfigModule module;

    /**
     * Produces the PINNoUIConfigInteractor; its instance sharing across gets is governed by the
     * provider's own binding.
     */
    private final Provider<PINNoUIConfigInteractor> interactorProvider;

    public PINNoUIConfigModule_ProvideMethodInteractorFactory(PINNoUIConfigModule module, Provider<PINNoUIConfigInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MethodInteractor get() {
        // The provider runs before the module method, so errors constructing the interactor appear
        // here instead of in the module.
        MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

    public static Factory<MethodInteractor> create(PINNoUIConfigModule module, Provider<PINNoUIConfigInteractor> interactorProvider) {
        return new PINNoUIConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
    }
}
