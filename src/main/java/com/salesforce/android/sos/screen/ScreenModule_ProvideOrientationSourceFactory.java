/*
 * Builds an OrientationSource by getting an OrientationReceiver from its provider and passing it
 * to ScreenModule.provideOrientationSource. create pairs the module with that provider, and each
 * get call repeats both the lookup and the module call.
 */
package com.salesforce.android.sos.screen;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class ScreenModule_ProvideOrientationSourceFactory implements Factory<OrientationSource> {
  private final ScreenModule module;

  private final Provider<OrientationReceiver> orientationReceiverProvider;

  public ScreenModule_ProvideOrientationSourceFactory(
      ScreenModule module,
      Provider<OrientationReceiver> orientationReceiverProvider) {
    this.module = module;
    this.orientationReceiverProvider = orientationReceiverProvider;
  }

  @Override
  public OrientationSource get() {
    OrientationSource result = module.provideOrientationSource(orientationReceiverProvider.get());
    // A null from the module becomes an immediate exception, so callers of get never receive null.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<OrientationSource> create(
      ScreenModule module,
      Provider<OrientationReceiver> orientationReceiverProvider) {
    return new ScreenModule_ProvideOrientationSourceFactory(module, orientationReceiverProvider);
  }
}
