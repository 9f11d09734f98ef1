package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Supplies the module's registration listener. Each get() asks the module again and refuses a
 * null, so consumers can rely on a non-null listener.
 */
public final class VoiceNoUIConfigModule_ProvideRegListenerFactory implements ProviderFactory<MultistepRegObjectListener> {
  private final VoiceNoUIConfigModule module;

  public VoiceNoUIConfigModule_ProvideRegListenerFactory(VoiceNoUIConfigModule module) {
    this.module = module;
  }

  @Override
  public MultistepRegObjectListener get() {
    MultistepRegObjectListener listener = module.provideRegListener();
    Preconditions2.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }

  public static ProviderFactory<MultistepRegObjectListener> create(VoiceNoUIConfigModule module) {
    return new VoiceNoUIConfigModule_ProvideRegListenerFactory(module);
  }
}
