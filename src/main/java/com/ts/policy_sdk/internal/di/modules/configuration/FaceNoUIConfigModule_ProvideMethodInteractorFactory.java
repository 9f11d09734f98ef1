/*
 * Supplies the "face" MethodInteractor. Each get first asks the interactor provider for a
 * FaceNoUIConfigInteractor, then passes it through the module's provideMethodInteractor, which
 * returns it unchanged, and finally checks the result for null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FaceNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceNoUIConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
    private final FaceNoUIConfigModule module;

    /**
     * Source of the concrete interactor; whether get hands back a new or a shared instance depends
     * on how this provider was built.
     */
    private final Provider<FaceNoUIConfigInteractor> interactorProvider;

    public FaceNoUIConfigModule_ProvideMethodInteractorFactory(FaceNoUIConfigModule module, Provider<FaceNoUIConfigInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MethodInteractor get() {
        // The provider is called before the module method, so a failure while building the
        // interactor surfaces here rather than inside the module.
        MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

    public static Factory<MethodInteractor> create(FaceNoUIConfigModule module, Provider<FaceNoUIConfigInteractor> interactorProvider) {
        return new FaceNoUIConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
    }
}
