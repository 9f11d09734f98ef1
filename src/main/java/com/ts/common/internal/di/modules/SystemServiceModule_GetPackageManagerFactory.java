/*
 * Supplies a PackageManager to Dagger. On every get() it pulls a Context from the injected
 * provider, passes it to SystemServiceModule.getPackageManager and refuses a null result.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServiceModule_GetPackageManagerFactory
    implements Factory<PackageManager> {

  private final SystemServiceModule module;

  private final Provider<Context> _contextProvider;

  public SystemServiceModule_GetPackageManagerFactory(
      SystemServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this._contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // The context provider is queried on each call, so the Context used depends on that provider,
    // not on this factory.
    PackageManager packageManager = module.getPackageManager(_contextProvider.get());
    Preconditions.checkNotNull(
        packageManager, "Cannot return null from a non-@Nullable @Provides method");
    return packageManager;
  }

  public static Factory<PackageManager> create(
      SystemServiceModule module, Provider<Context> contextProvider) {
    return new SystemServiceModule_GetPackageManagerFactory(module, contextProvider);
  }
}
