/*
 * Dagger factory for the voice UI flow's MultistepRegObjectListener; get() returns the module's
 * value directly.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;

import dagger.internal.Factory;

public final class VoiceConfigModule_ProvideRegListenerFactory implements Factory<MultistepRegObjectListener> {
  private final VoiceConfigModule module;

  public VoiceConfigModule_ProvideRegListenerFactory(VoiceConfigModule module) {
    this.module = module;
  }

  @Override
  public MultistepRegObjectListener get() {
    // Unlike the other factories, this one applies no null check, so the module's null listener
    // goes straight to consumers.
    return module.provideRegListener();
  }

  public static Factory<MultistepRegObjectListener> create(VoiceConfigModule module) {
    return new VoiceConfigModule_ProvideRegListenerFactory(module);
  }
}
