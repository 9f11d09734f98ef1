/*
 * Dagger Factory for the MethodInteractor named "face" in the UI flow. Each get() first obtains a
 * FaceAuthInteractor from interactorProvider, then hands it through FaceAuthModule, which returns
 * it unchanged. The interactor and its dependencies are resolved at request time, not when the
 * factory is created. A null result is rejected with a NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.FaceAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FaceAuthModule_ProvideMethodInteractorFactory
    implements Factory<MethodInteractor> {
  private final FaceAuthModule module;

  private final Provider<FaceAuthInteractor> interactorProvider;

  public FaceAuthModule_ProvideMethodInteractorFactory(
      FaceAuthModule module, Provider<FaceAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static Factory<MethodInteractor> create(
      FaceAuthModule module, Provider<FaceAuthInteractor> interactorProvider) {
    return new FaceAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
