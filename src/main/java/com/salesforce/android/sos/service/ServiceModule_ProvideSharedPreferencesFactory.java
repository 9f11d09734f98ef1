/*
 * Dagger factory for the sos_state preferences. Each get takes a Context from its provider and has
 * ServiceModule open the private file through it.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;


public final class ServiceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideSharedPreferencesFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Android hands back one shared object per file name in a process, so repeated gets see the
    // same preferences and each other's edits.
    SharedPreferences provided = module.provideSharedPreferences(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }
}
