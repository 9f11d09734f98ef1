/*
 * Supplies a MethodInteractor by obtaining a PatternAuthInteractor from
 * patternAuthInteractorProvider and giving it to the module's providePatternAuthInteractor. The
 * provider field has the same name as the one in the central pattern factory but a different type:
 * PatternAuthInteractor rather than PatternAuthCentralInteractor.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.pattern.PatternAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvidePatternAuthInteractorFactory implements Factory<MethodInteractor> {
  private final AuthenticationActionModule module;

  private final Provider<PatternAuthInteractor> patternAuthInteractorProvider;

  public AuthenticationActionModule_ProvidePatternAuthInteractorFactory(
      AuthenticationActionModule module, Provider<PatternAuthInteractor> patternAuthInteractorProvider) {  
    this.module = module;
    this.patternAuthInteractorProvider = patternAuthInteractorProvider;
  }

  @Override
  public MethodInteractor get() {  
    MethodInteractor provided = module.providePatternAuthInteractor(patternAuthInteractorProvider.get());
    // A null from the module fails here with NullPointerException rather than being injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static counterpart of the constructor. Nothing is resolved until get() runs.
   */
  public static Factory<MethodInteractor> create(AuthenticationActionModule module,
      Provider<PatternAuthInteractor> patternAuthInteractorProvider) {  
    return new AuthenticationActionModule_ProvidePatternAuthInteractorFactory(module, patternAuthInteractorProvider);
  }
}
