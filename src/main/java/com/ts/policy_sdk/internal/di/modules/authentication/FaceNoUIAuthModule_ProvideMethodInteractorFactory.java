/*
 * Supplies the MethodInteractor binding for face authentication without a UI. Each get() first
 * takes a FaceNoUIAuthInteractor from the injected provider and then hands it to the module's
 * provideMethodInteractor, which decides what MethodInteractor to return. A null result is
 * refused.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FaceNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FaceNoUIAuthModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final FaceNoUIAuthModule module;

  /**
   * Supplies the concrete interactor that the module turns into the MethodInteractor; its own
   * scope decides whether repeated calls return one instance.
   */
  private final Provider<FaceNoUIAuthInteractor> interactorProvider;

  public FaceNoUIAuthModule_ProvideMethodInteractorFactory(FaceNoUIAuthModule module, Provider<FaceNoUIAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The provider is called before the module, so a failure while building the interactor
    // surfaces here before the module runs.
    MethodInteractor ret = module.provideMethodInteractor(interactorProvider.get());
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<MethodInteractor> create(FaceNoUIAuthModule module, Provider<FaceNoUIAuthInteractor> interactorProvider) {
    return new FaceNoUIAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
