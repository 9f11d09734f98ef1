/*
 * Dagger factory that builds a new AppsflyerData on every get call, resolving the Context provider
 * at that moment rather than when the factory is created.
 */
package com.solletor.model;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class AppsflyerData_Factory implements Factory<AppsflyerData> {
  private final Provider<Context> contextProvider;

  public AppsflyerData_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static Factory<AppsflyerData> create(Provider<Context> contextProvider) {
    return new AppsflyerData_Factory(contextProvider);
  }

  @Override
  public AppsflyerData get() {
    return new AppsflyerData(contextProvider.get());
  }

}
