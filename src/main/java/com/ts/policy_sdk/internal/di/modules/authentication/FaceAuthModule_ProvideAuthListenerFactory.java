/*
 * Dagger Factory for the MultistepAuthObjectListener of the UI face flow. Unlike the other
 * factories here, it has no null check, so the null from FaceAuthModule.provideAuthListener
 * reaches consumers instead of raising a NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;

import dagger.internal.Factory;

public final class FaceAuthModule_ProvideAuthListenerFactory
    implements Factory<MultistepAuthObjectListener> {
  private final FaceAuthModule module;

  public FaceAuthModule_ProvideAuthListenerFactory(FaceAuthModule module) {
    this.module = module;
  }

  @Override
  public MultistepAuthObjectListener get() {
    return module.provideAuthListener();
  }

  public static Factory<MultistepAuthObjectListener> create(FaceAuthModule module) {
    return new FaceAuthModule_ProvideAuthListenerFactory(module);
  }
}
