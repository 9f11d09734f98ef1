/*
 * Provides a WifiManager. Each get() pulls a Context from the provider, asks
 * SystemServiceModule.provideWifiManager to look up and cast the Wi-Fi service, and rejects null.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;
import android.net.wifi.WifiManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServiceModule_ProvideWifiManagerFactory
    implements Factory<WifiManager> {

  private final SystemServiceModule module;

  private final Provider<Context> _contextProvider;

  public SystemServiceModule_ProvideWifiManagerFactory(
      SystemServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this._contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    // The provider is read here, not in the constructor, so a Context is needed only when a
    // WifiManager is actually requested.
    WifiManager wiFiManager = module.provideWifiManager(_contextProvider.get());
    Preconditions.checkNotNull(
        wiFiManager, "Cannot return null from a non-@Nullable @Provides method");
    return wiFiManager;
  }

  public static Factory<WifiManager> create(
      SystemServiceModule module, Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideWifiManagerFactory(module, contextProvider);
  }
}
