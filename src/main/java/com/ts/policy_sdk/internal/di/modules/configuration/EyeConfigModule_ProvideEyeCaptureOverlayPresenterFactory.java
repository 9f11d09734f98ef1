/*
 * Produces the EyeCaptureOverlayPresenter for the eye method: get() obtains an
 * EyeCaptureOverlayPresenterImpl from _implProvider, and the module returns that same object as
 * the interface type.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class EyeConfigModule_ProvideEyeCaptureOverlayPresenterFactory implements Factory<EyeCaptureOverlayPresenter> {
  private final EyeConfigModule module;

  /**
   * Queried on every get(); this factory adds no caching, so whether the presenter is shared is
   * decided by this provider's scope.
   */
  private final Provider<EyeCaptureOverlayPresenterImpl> _implProvider;

  public EyeConfigModule_ProvideEyeCaptureOverlayPresenterFactory(EyeConfigModule module, Provider<EyeCaptureOverlayPresenterImpl> _implProvider) {
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public EyeCaptureOverlayPresenter get() {  
    // Only a null from _implProvider can trip this check.
    return Preconditions.checkNotNull(
    module.provideEyeCaptureOverlayPresenter(_implProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EyeCaptureOverlayPresenter> create(EyeConfigModule module, Provider<EyeCaptureOverlayPresenterImpl> _implProvider) {  
    return new EyeConfigModule_ProvideEyeCaptureOverlayPresenterFactory(module, _implProvider);
  }
}
