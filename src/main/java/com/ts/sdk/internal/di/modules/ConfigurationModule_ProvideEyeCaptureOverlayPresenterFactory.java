/*
 * Binds EyeCaptureOverlayPresenter for injection by routing an EyeCaptureOverlayPresenterImpl
 * through ConfigurationModule.provideEyeCaptureOverlayPresenter. The data path on every get is:
 * the impl provider supplies an instance, the module method maps it to the interface, and a null
 * check guards the result.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvideEyeCaptureOverlayPresenterFactory
    implements Factory<EyeCaptureOverlayPresenter> {
  private final ConfigurationModule module;

  /**
   * Source of the concrete presenter. It is called once per get, and this class keeps no result
   * between calls.
   */
  private final Provider<EyeCaptureOverlayPresenterImpl> _implProvider;

  public ConfigurationModule_ProvideEyeCaptureOverlayPresenterFactory(
      ConfigurationModule module,
      Provider<EyeCaptureOverlayPresenterImpl> _implProvider) {
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public EyeCaptureOverlayPresenter get() {
    EyeCaptureOverlayPresenter provided =
        module.provideEyeCaptureOverlayPresenter(_implProvider.get());
    // Stops a null result from the module with a NullPointerException carrying the message below.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<EyeCaptureOverlayPresenter> create(
      ConfigurationModule module,
      Provider<EyeCaptureOverlayPresenterImpl> _implProvider) {
    // Each call builds an independent factory and caches nothing.
    return new ConfigurationModule_ProvideEyeCaptureOverlayPresenterFactory(module, _implProvider);
  }
}
