/*
 * Supplies a MethodInteractor built by the module's providePatternAuthCentralInteractor from a
 * PatternAuthCentralInteractor fetched through patternAuthInteractorProvider. Several factories in
 * this package also supply MethodInteractor; this one differs only in the module method it calls
 * and the input type it resolves.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised.PatternAuthCentralInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvidePatternAuthCentralInteractorFactory implements Factory<MethodInteractor> {
  private final AuthenticationActionModule module;

  private final Provider<PatternAuthCentralInteractor> patternAuthInteractorProvider;

  public AuthenticationActionModule_ProvidePatternAuthCentralInteractorFactory(
      AuthenticationActionModule module, Provider<PatternAuthCentralInteractor> patternAuthInteractorProvider) {  
    this.module = module;
    this.patternAuthInteractorProvider = patternAuthInteractorProvider;
  }

  @Override
  public MethodInteractor get() {  
    // The provider is queried on every call, and its result goes straight into the module method.
    // No reference to it is kept afterward.
    MethodInteractor provided = module.providePatternAuthCentralInteractor(patternAuthInteractorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(AuthenticationActionModule module,
      Provider<PatternAuthCentralInteractor> patternAuthInteractorProvider) {  
    return new AuthenticationActionModule_ProvidePatternAuthCentralInteractorFactory(module, patternAuthInteractorProvider);
  }
}
