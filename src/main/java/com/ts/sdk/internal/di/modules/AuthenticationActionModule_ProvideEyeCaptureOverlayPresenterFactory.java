/*
 * Supplies the EyeCaptureOverlayPresenter by taking an implementation from its provider and
 * passing it through the module's binding method, which returns it unchanged.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticationActionModule_ProvideEyeCaptureOverlayPresenterFactory implements Factory<EyeCaptureOverlayPresenter> {
  private final AuthenticationActionModule module;
  private final Provider<EyeCaptureOverlayPresenterImpl> implProvider;
  
  public AuthenticationActionModule_ProvideEyeCaptureOverlayPresenterFactory(AuthenticationActionModule module, Provider<EyeCaptureOverlayPresenterImpl> implProvider) {  
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EyeCaptureOverlayPresenter get() {
    // One implementation is fetched from the provider per call to get, and the module's binding
    // returns it as the interface type.
    EyeCaptureOverlayPresenter provided = module.provideEyeCaptureOverlayPresenter(implProvider.get());
    // Fails with this message only when the provider yields null, because the module returns its
    // argument as is.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<EyeCaptureOverlayPresenter> create(AuthenticationActionModule module, Provider<EyeCaptureOverlayPresenterImpl> implProvider) {  
    return new AuthenticationActionModule_ProvideEyeCaptureOverlayPresenterFactory(module, implProvider);
  }
}
