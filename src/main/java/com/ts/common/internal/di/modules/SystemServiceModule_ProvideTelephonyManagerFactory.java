/*
 * Provides a TelephonyManager. On each get() it passes a Context from the provider to
 * SystemServiceModule.provideTelephonyManager, which looks up the telephony service and casts it.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;
import android.telephony.TelephonyManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServiceModule_ProvideTelephonyManagerFactory
    implements Factory<TelephonyManager> {

  private final SystemServiceModule module;

  private final Provider<Context> _contextProvider;

  public SystemServiceModule_ProvideTelephonyManagerFactory(
      SystemServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this._contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    TelephonyManager telephonyManager = module.provideTelephonyManager(_contextProvider.get());
    // When the Context has no telephony service and getSystemService returns null, this check
    // throws a NullPointerException with the message below instead of returning null.
    Preconditions.checkNotNull(
        telephonyManager, "Cannot return null from a non-@Nullable @Provides method");
    return telephonyManager;
  }

  public static Factory<TelephonyManager> create(
      SystemServiceModule module, Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideTelephonyManagerFactory(module, contextProvider);
  }
}
