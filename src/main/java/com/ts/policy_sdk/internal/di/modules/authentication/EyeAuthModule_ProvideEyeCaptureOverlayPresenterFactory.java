/*
 * Dagger Factory that exposes EyeCaptureOverlayPresenterImpl as EyeCaptureOverlayPresenter for the
 * eye flow. Each get() obtains an implementation from _implProvider, routes it unchanged through
 * EyeAuthModule and rejects null with a NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class EyeAuthModule_ProvideEyeCaptureOverlayPresenterFactory
    implements Factory<EyeCaptureOverlayPresenter> {
  private final EyeAuthModule module;
  private final Provider<EyeCaptureOverlayPresenterImpl> _implProvider;

  public EyeAuthModule_ProvideEyeCaptureOverlayPresenterFactory(
      EyeAuthModule module, Provider<EyeCaptureOverlayPresenterImpl> _implProvider) {
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public EyeCaptureOverlayPresenter get() {
    // No presenter is stored in this factory, so instance sharing across calls is decided by
    // _implProvider. If that provider builds a new object per call, two consumers end up with
    // separate presenters.
    EyeCaptureOverlayPresenter presenter = module.provideEyeCaptureOverlayPresenter(_implProvider.get());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<EyeCaptureOverlayPresenter> create(
      EyeAuthModule module, Provider<EyeCaptureOverlayPresenterImpl> _implProvider) {
    return new EyeAuthModule_ProvideEyeCaptureOverlayPresenterFactory(module, _implProvider);
  }
}
