/*
 * Supplies the MethodInteractor for the UI pattern method. A PatternAuthInteractor is pulled from
 * interactorProvider and passed through the module's provideMethodInteractor, which returns it
 * under the interface type. The module runs on each get(), and a null result raises a
 * NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PatternAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternAuthModule_ProvideMethodInteractorFactory
    implements Factory<MethodInteractor> {
  private final PatternAuthModule module;

  /**
   * Source of the concrete pattern interactor, which the module returns unchanged.
   */
  private final Provider<PatternAuthInteractor> interactorProvider;

  public PatternAuthModule_ProvideMethodInteractorFactory(PatternAuthModule module,
      Provider<PatternAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The interactor is requested from interactorProvider on every get(), so instance sharing follows
    // that provider, not this factory.
    MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
    // Stops a null from the module reaching the injected field.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  /**
   * Static equivalent of the constructor, taking the module and then the provider.
   */
  public static Factory<MethodInteractor> create(PatternAuthModule module, Provider<PatternAuthInteractor> interactorProvider) {
    return new PatternAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
