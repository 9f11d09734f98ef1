/*
 * Supplies the MultistepRegObjectListener held by the voice no-UI module. It fetches the listener
 * from the module on every get() and fails fast with a NullPointerException if the module returns
 * null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceNoUIConfigModule_ProvideRegListenerFactory implements Factory<MultistepRegObjectListener> {
  private final VoiceNoUIConfigModule module;

  public VoiceNoUIConfigModule_ProvideRegListenerFactory(VoiceNoUIConfigModule module) {
    this.module = module;
  }

  @Override
  public MultistepRegObjectListener get() {
    // No argument is passed, so the listener comes entirely from the module itself.
    MultistepRegObjectListener listener = module.provideRegListener();
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }

  public static Factory<MultistepRegObjectListener> create(VoiceNoUIConfigModule module) {
    return new VoiceNoUIConfigModule_ProvideRegListenerFactory(module);
  }
}
