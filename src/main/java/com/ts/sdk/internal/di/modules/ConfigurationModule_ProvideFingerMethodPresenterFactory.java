/*
 * Makes FingerprintMethodPresenter injectable by wiring a FingerprintMethodPresenterImpl through
 * ConfigurationModule.provideFingerMethodPresenter. On each get the impl provider is called first,
 * then the module method converts its value to the interface type. A null check runs before the
 * result is returned. The module and provider are captured once in the constructor.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvideFingerMethodPresenterFactory
    implements Factory<FingerprintMethodPresenter> {
  private final ConfigurationModule module;

  private final Provider<FingerprintMethodPresenterImpl> _presenterProvider;

  public ConfigurationModule_ProvideFingerMethodPresenterFactory(
      ConfigurationModule module,
      Provider<FingerprintMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public FingerprintMethodPresenter get() {
    // The provider call happens inside get, so the implementation is resolved only when a
    // presenter is requested.
    FingerprintMethodPresenter provided =
        module.provideFingerMethodPresenter(_presenterProvider.get());
    // A null from the module method fails here with NullPointerException rather than surfacing
    // later as an unexplained null presenter.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<FingerprintMethodPresenter> create(
      ConfigurationModule module,
      Provider<FingerprintMethodPresenterImpl> _presenterProvider) {
    return new ConfigurationModule_ProvideFingerMethodPresenterFactory(module, _presenterProvider);
  }
}
