package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PINNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Produces the no-UI "pin" MethodInteractor. Each get() pulls a PINNoUIConfigInteractor from its
 * provider, then passes it through the module.
 */
public final class PINNoUIConfigModule_ProvideMethodInteractorFactory implements ProviderFactory<MethodInteractor> {
    private final PINNoUIConfigModule module;

    private final Provider<PINNoUIConfigInteractor> interactorProvider;

    public PINNoUIConfigModule_ProvideMethodInteractorFactory(PINNoUIConfigModule module, Provider<PINNoUIConfigInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MethodInteractor get() {
        // The provider is called before the module method, so its errors surface first.
        MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
        // A null interactor is rejected here with this message.
        Preconditions2.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

    public static ProviderFactory<MethodInteractor> create(PINNoUIConfigModule module, Provider<PINNoUIConfigInteractor> interactorProvider) {
        return new PINNoUIConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
    }
}
