/*
 * Dagger factory for Resources. Each get takes a Context from its provider and returns that
 * context's resources through ServiceModule.providesResources.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;


public final class ServiceModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvidesResourcesFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // This class stores no result, so each get reads the resources of the context supplied at that
    // moment.
    Resources provided = module.providesResources(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Resources> create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesResourcesFactory(module, contextProvider);
  }
}
