/*
 * Supplies a PatternMethodPresenter by resolving a PatternMethodPresenterImpl through
 * _presenterProvider and passing it to the module's providePatternMethodPresenter. The result is
 * null-checked and returned as the interface type. The factory holds only these two references and
 * creates nothing until get() runs.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvidePatternMethodPresenterFactory implements Factory<PatternMethodPresenter> {
  private final AuthenticationActionModule module;

  private final Provider<PatternMethodPresenterImpl> _presenterProvider;

  public AuthenticationActionModule_ProvidePatternMethodPresenterFactory(
      AuthenticationActionModule module, Provider<PatternMethodPresenterImpl> _presenterProvider) {  
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PatternMethodPresenter get() {  
    // Each call fetches from the provider again, so whether callers share one presenter depends on
    // how that provider is scoped.
    PatternMethodPresenter provided = module.providePatternMethodPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PatternMethodPresenter> create(AuthenticationActionModule module,
      Provider<PatternMethodPresenterImpl> _presenterProvider) {  
    return new AuthenticationActionModule_ProvidePatternMethodPresenterFactory(module, _presenterProvider);
  }
}
