/*
 * Dagger factory for the unqualified PatternMethodPresenter. get() takes a
 * PatternMethodPresenterImpl from the provider and lets the module return it as the interface,
 * throwing if the result is null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternConfigModule_ProvideMethodPresenterFactory implements Factory<PatternMethodPresenter> {
  private final PatternConfigModule module;

  /**
   * Supplies the concrete presenter and is consulted only inside get(), so building the factory
   * creates no presenter.
   */
  private final Provider<PatternMethodPresenterImpl> _presenterProvider;

  public PatternConfigModule_ProvideMethodPresenterFactory(PatternConfigModule module,
      Provider<PatternMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PatternMethodPresenter get() {
    PatternMethodPresenter result = module.provideMethodPresenter(_presenterProvider.get());
    // The module returns its argument, so a null here means the provider itself produced null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<PatternMethodPresenter> create(PatternConfigModule module,
      Provider<PatternMethodPresenterImpl> _presenterProvider) {
    return new PatternConfigModule_ProvideMethodPresenterFactory(module, _presenterProvider);
  }
}
