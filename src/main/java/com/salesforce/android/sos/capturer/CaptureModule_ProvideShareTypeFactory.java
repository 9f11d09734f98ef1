/*
 * Supplies the ShareType binding. On every get call it passes the ShareTypeManager from its
 * provider to the capture module, and fails fast when the module returns null.
 */
package com.salesforce.android.sos.capturer;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class CaptureModule_ProvideShareTypeFactory implements Factory<ShareType> {
  private final CaptureModule module;

  private final Provider<ShareTypeManager> shareTypeManagerProvider;

  public CaptureModule_ProvideShareTypeFactory(
      CaptureModule module, Provider<ShareTypeManager> shareTypeManagerProvider) {
    this.module = module;
    this.shareTypeManagerProvider = shareTypeManagerProvider;
  }

  @Override
  public ShareType get() {
    ShareType provided = module.provideShareType(shareTypeManagerProvider.get());
    // A null share type throws a NullPointerException here, so consumers of this non-nullable
    // binding never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShareType> create(CaptureModule module,
      Provider<ShareTypeManager> shareTypeManagerProvider) {
    return new CaptureModule_ProvideShareTypeFactory(module, shareTypeManagerProvider);
  }
}
