/*
 * Supplies the Context binding to Dagger's graph by delegating to ServiceModule with no caching of
 * its own. A null from the module is rejected with a NullPointerException, as the provides method
 * is not declared nullable.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import dagger.internal.Factory;

/**
 * Calls ServiceModule.provideContext on each get().
 */
public final class ServiceModule_ProvideContextFactory implements Factory<Context> {
  private final ServiceModule module;

  public ServiceModule_ProvideContextFactory(ServiceModule module) {
    // The assert only runs when assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ServiceModule module) {
    return new ServiceModule_ProvideContextFactory(module);
  }
}
