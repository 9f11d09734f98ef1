/*
 * Feeds SystemServiceModule.provideConnectivityManager a Context drawn from the injected provider
 * on each get() and returns the resulting ConnectivityManager. The module's lookup and cast
 * therefore run once per call.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServiceModule_ProvideConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final SystemServiceModule module;

  private final Provider<Context> _contextProvider;

  public SystemServiceModule_ProvideConnectivityManagerFactory(
      SystemServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this._contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    ConnectivityManager connectivityManager =
        module.provideConnectivityManager(_contextProvider.get());
    // The module passes through whatever getSystemService returns, so a missing connectivity
    // service becomes a NullPointerException with this message here.
    Preconditions.checkNotNull(connectivityManager, "Cannot return null from a non-@Nullable @Provides method");
    return connectivityManager;
  }

  public static Factory<ConnectivityManager> create(
      SystemServiceModule module, Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }
}
