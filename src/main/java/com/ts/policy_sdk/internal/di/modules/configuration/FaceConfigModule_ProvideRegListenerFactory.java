/*
 * Supplies the MultistepRegObjectListener binding for the face configuration, whose module always
 * returns null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;

import dagger.internal.Factory;

public final class FaceConfigModule_ProvideRegListenerFactory implements Factory<MultistepRegObjectListener> {
  private final FaceConfigModule module;

  public FaceConfigModule_ProvideRegListenerFactory(FaceConfigModule module) {
    this.module = module;
  }

  @Override
  public MultistepRegObjectListener get() {  
    // No null check is applied here, unlike the sibling factories, because the module method
    // returns null; consumers must accept a null listener.
    return module.provideRegListener();
  }

  public static Factory<MultistepRegObjectListener> create(FaceConfigModule module) {  
    return new FaceConfigModule_ProvideRegListenerFactory(module);
  }
}
