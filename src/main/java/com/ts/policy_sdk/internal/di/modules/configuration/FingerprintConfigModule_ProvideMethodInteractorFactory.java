/*
 * Supplies the "fingerprint" MethodInteractor. Each get pulls a FingerprintConfigInteractor from
 * the provider, hands it to the module's provideMethodInteractor, which returns the same object
 * typed as MethodInteractor, and then rejects null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FingerprintConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerprintConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
    private final FingerprintConfigModule module;

    /**
     * Provides the concrete fingerprint interactor; its scoping, and so whether repeated gets
     * share one instance, is decided where this provider is created.
     */
    private final Provider<FingerprintConfigInteractor> interactorProvider;

    public FingerprintConfigModule_ProvideMethodInteractorFactory(FingerprintConfigModule module, Provider<FingerprintConfigInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MethodInteractor get() {
        // The provider is called first, so any error raised while constructing the interactor
        // appears before the module method runs.
        MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

    public static Factory<MethodInteractor> create(FingerprintConfigModule module, Provider<FingerprintConfigInteractor> interactorProvider) {
        return new FingerprintConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
    }
}
