/*
 * Adapts ConfigurationModule.provideConfigurationViewPresenter into a Dagger Factory that yields
 * the ConfigurationViewPresenter interface. On each get it pulls a ConfigurationViewPresenterImpl
 * from the injected provider, passes it to the module method and returns the module's result. The
 * module and provider are fixed at construction and never reassigned.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvideConfigurationViewPresenterFactory
    implements Factory<ConfigurationViewPresenter> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationViewPresenterImpl> _presenterProvider;

  public ConfigurationModule_ProvideConfigurationViewPresenterFactory(
      ConfigurationModule module,
      Provider<ConfigurationViewPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public ConfigurationViewPresenter get() {
    // The impl provider is queried first, so an error while building the implementation surfaces
    // here, before the module method runs.
    ConfigurationViewPresenter provided =
        module.provideConfigurationViewPresenter(_presenterProvider.get());
    // A null from the module method becomes a NullPointerException rather than reaching the
    // caller.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ConfigurationViewPresenter> create(
      ConfigurationModule module,
      Provider<ConfigurationViewPresenterImpl> _presenterProvider) {
    return new ConfigurationModule_ProvideConfigurationViewPresenterFactory(
        module, _presenterProvider);
  }
}
