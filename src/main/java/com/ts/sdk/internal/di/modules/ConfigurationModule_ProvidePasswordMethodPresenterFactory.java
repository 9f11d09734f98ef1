/*
 * Adapts ConfigurationModule.providePasswordMethodPresenter into a Dagger Factory for
 * PasswordMethodPresenter. Each get obtains a PasswordMethodPresenterImpl from the provider set at
 * construction. It passes that to the module method and returns the result only if it is non-null.
 * The factory itself caches nothing between calls.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvidePasswordMethodPresenterFactory
    implements Factory<PasswordMethodPresenter> {
  private final ConfigurationModule module;

  private final Provider<PasswordMethodPresenterImpl> _presenterProvider;

  public ConfigurationModule_ProvidePasswordMethodPresenterFactory(
      ConfigurationModule module,
      Provider<PasswordMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PasswordMethodPresenter get() {
    // The implementation is pulled from the provider inside get, so each request goes back to that
    // provider.
    PasswordMethodPresenter provided =
        module.providePasswordMethodPresenter(_presenterProvider.get());
    // Null from the module triggers a NullPointerException here rather than handing a null
    // presenter to the password screen.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PasswordMethodPresenter> create(
      ConfigurationModule module,
      Provider<PasswordMethodPresenterImpl> _presenterProvider) {
    return new ConfigurationModule_ProvidePasswordMethodPresenterFactory(module, _presenterProvider);
  }
}
