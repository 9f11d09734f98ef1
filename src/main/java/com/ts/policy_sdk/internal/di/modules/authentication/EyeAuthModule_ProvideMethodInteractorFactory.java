/*
 * Dagger Factory for the MethodInteractor named "eye", backed by EyeAuthInteractor. The module
 * method returns its argument unchanged, so the object handed out is the EyeAuthInteractor itself,
 * seen through the MethodInteractor interface. Callers can reach eye-specific methods only by a
 * cast. A null interactor is rejected with a NullPointerException carrying the given message.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.EyeAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class EyeAuthModule_ProvideMethodInteractorFactory
    implements Factory<MethodInteractor> {
  private final EyeAuthModule module;

  private final Provider<EyeAuthInteractor> interactorProvider;

  public EyeAuthModule_ProvideMethodInteractorFactory(
      EyeAuthModule module, Provider<EyeAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The concrete EyeAuthInteractor is resolved first and then exposed as the "eye"
    // MethodInteractor. Whether instances are shared depends on interactorProvider.
    MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static Factory<MethodInteractor> create(
      EyeAuthModule module, Provider<EyeAuthInteractor> interactorProvider) {
    return new EyeAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
