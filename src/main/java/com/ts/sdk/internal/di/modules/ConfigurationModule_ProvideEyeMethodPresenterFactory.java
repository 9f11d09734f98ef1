/*
 * Turns ConfigurationModule.provideEyeMethodPresenter into a Dagger Factory for
 * EyeMethodPresenter. Each get fetches an EyeMethodPresenterImpl from the stored provider and
 * passes it through the module method. It returns the result only when that result is non-null.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvideEyeMethodPresenterFactory
    implements Factory<EyeMethodPresenter> {
  private final ConfigurationModule module;

  private final Provider<EyeMethodPresenterImpl> _presenterProvider;

  public ConfigurationModule_ProvideEyeMethodPresenterFactory(
      ConfigurationModule module,
      Provider<EyeMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public EyeMethodPresenter get() {
    // The provider is asked for the implementation each time get runs. Whether that yields a new
    // or a shared instance depends on how that provider is bound.
    EyeMethodPresenter provided = module.provideEyeMethodPresenter(_presenterProvider.get());
    // Turns a null module result into a NullPointerException with the fixed message below.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<EyeMethodPresenter> create(
      ConfigurationModule module,
      Provider<EyeMethodPresenterImpl> _presenterProvider) {
    return new ConfigurationModule_ProvideEyeMethodPresenterFactory(module, _presenterProvider);
  }
}
