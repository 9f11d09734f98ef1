/*
 * Supplies the MethodInteractor named "eye". Each call to get asks the provider for an
 * EyeAuthInteractor and passes it to provideEyeAuthInteractor, which returns that same object.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.eye.EyeAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticationActionModule_ProvideEyeAuthInteractorFactory implements Factory<MethodInteractor> {
  private final AuthenticationActionModule module;
  private final Provider<EyeAuthInteractor> interactorProvider;
  
  public AuthenticationActionModule_ProvideEyeAuthInteractorFactory(AuthenticationActionModule module, Provider<EyeAuthInteractor> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The provider is asked once per get, so whether callers share one interactor depends on that
    // provider, not on this factory.
    MethodInteractor provided = module.provideEyeAuthInteractor(interactorProvider.get());
    // Since the module hands back its argument, this check fails only if the provider itself
    // yields null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(AuthenticationActionModule module, Provider<EyeAuthInteractor> interactorProvider) {  
    return new AuthenticationActionModule_ProvideEyeAuthInteractorFactory(module, interactorProvider);
  }
}
