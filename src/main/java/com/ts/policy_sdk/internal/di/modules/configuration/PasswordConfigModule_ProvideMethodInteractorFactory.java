/*
 * Supplies the "password" MethodInteractor. Each get obtains a PasswordConfigInteractor from the
 * provider, passes it through the module's provideMethodInteractor, which returns it unchanged,
 * and checks the result for null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.authenticators.PasswordConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
    private final PasswordConfigModule module;

    /**
     * Builds the PasswordConfigInteractor; whether one instance is shared across gets depends on
     * how this provider is bound.
     */
    private final Provider<PasswordConfigInteractor> interactorProvider;

    public PasswordConfigModule_ProvideMethodInteractorFactory(PasswordConfigModule module, Provider<PasswordConfigInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MethodInteractor get() {
        // The interactor is built before the module call, so construction failures surface here
        // rather than inside the module.
        MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

    public static Factory<MethodInteractor> create(PasswordConfigModule module, Provider<PasswordConfigInteractor> interactorProvider) {
        return new PasswordConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
    }
}
