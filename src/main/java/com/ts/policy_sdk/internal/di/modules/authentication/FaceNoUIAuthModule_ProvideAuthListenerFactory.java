package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;

import unnamed.Preconditions2;
import unnamed.ProviderFactory;

/**
 * Supplies the MultistepAuthObjectListener held by FaceNoUIAuthModule. Nothing is cached, so every
 * get() asks the module again.
 */
public final class FaceNoUIAuthModule_ProvideAuthListenerFactory implements ProviderFactory<MultistepAuthObjectListener> {
  private final FaceNoUIAuthModule module;

  public FaceNoUIAuthModule_ProvideAuthListenerFactory(FaceNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public MultistepAuthObjectListener get() {
    MultistepAuthObjectListener ret = module.provideAuthListener();
    // A null listener fails here instead of reaching the injection site.
    Preconditions2.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static ProviderFactory<MultistepAuthObjectListener> create(FaceNoUIAuthModule module) {
    return new FaceNoUIAuthModule_ProvideAuthListenerFactory(module);
  }
}
