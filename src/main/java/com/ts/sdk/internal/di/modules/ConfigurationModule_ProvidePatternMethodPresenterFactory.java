/*
 * Supplies a PatternMethodPresenter by asking the injected provider for a
 * PatternMethodPresenterImpl and passing it through
 * ConfigurationModule.providePatternMethodPresenter. Each get() repeats both steps and rejects a
 * null result with NullPointerException. create() only builds the wrapper.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidePatternMethodPresenterFactory implements Factory<PatternMethodPresenter> {
  private final ConfigurationModule module;

  /**
   * This provider is resolved inside get(), not in the constructor, so building this factory does
   * not construct a presenter.
   */
  private final Provider<PatternMethodPresenterImpl> _presenterProvider;

  public ConfigurationModule_ProvidePatternMethodPresenterFactory(ConfigurationModule module,
      Provider<PatternMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PatternMethodPresenter get() {
    // Whether repeated calls share one presenter depends on the provider passed in, not on this
    // class.
    PatternMethodPresenter provided = module.providePatternMethodPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PatternMethodPresenter> create(ConfigurationModule module,
      Provider<PatternMethodPresenterImpl> _presenterProvider) {
    return new ConfigurationModule_ProvidePatternMethodPresenterFactory(module, _presenterProvider);
  }
}
