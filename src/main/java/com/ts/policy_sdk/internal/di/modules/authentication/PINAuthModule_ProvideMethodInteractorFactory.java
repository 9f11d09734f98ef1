package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PINAuthInteractor;

import javax.inject.Provider;

import unnamed.Preconditions2;
import unnamed.ProviderFactory;

/**
 * Exposes PINAuthInteractor as the "pin" MethodInteractor through PINAuthModule.
 */
public final class PINAuthModule_ProvideMethodInteractorFactory implements ProviderFactory<MethodInteractor> {
  private final PINAuthModule module;

  private final Provider<PINAuthInteractor> interactorProvider;

  public PINAuthModule_ProvideMethodInteractorFactory(PINAuthModule module, Provider<PINAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The interactor is fetched before the module call on every get(). Whether it is new each time
    // depends on its provider.
    MethodInteractor ret = module.provideMethodInteractor(interactorProvider.get());
    Preconditions2.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static ProviderFactory<MethodInteractor> create(PINAuthModule module, Provider<PINAuthInteractor> interactorProvider) {
    return new PINAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
