/*
 * Supplies the "pin" MethodInteractor for the UI flow. Each get obtains a PINConfigInteractor from
 * the provider, passes it through the module's provideMethodInteractor unchanged, and checks the
 * result for null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.authenticators.PINConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
    private final PINConfigModule module;

    /**
     * Builds the PINConfigInteractor; whether it is shared across gets depends on the provider's
     * own binding.
     */
    private final Provider<PINConfigInteractor> interactorProvider;

    public PINConfigModule_ProvideMethodInteractorFactory(PINConfigModule module, Provider<PINConfigInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MethodInteractor get() {
        // The interactor is built before the module method is entered, so construction errors
        // surface at this call.
        MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

    public static Factory<MethodInteractor> create(PINConfigModule module, Provider<PINConfigInteractor> interactorProvider) {
        return new PINConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
    }
}
