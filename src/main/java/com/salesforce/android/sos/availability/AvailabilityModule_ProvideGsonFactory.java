/*
 * Adapts the module's Gson method to a Factory that calls the module on each get, so every request
 * yields a new Gson. A null result is rejected.
 */
package com.salesforce.android.sos.availability;

import dagger.internal.Factory;

import com.google.gson.Gson;


public final class AvailabilityModule_ProvideGsonFactory implements Factory<Gson> {
  private final AvailabilityModule module;

  public AvailabilityModule_ProvideGsonFactory(AvailabilityModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {  
    Gson result = module.provideGson();
    // A null from the module fails fast here instead of reaching the poller's injected field as
    // null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Gson> create(AvailabilityModule module) {  
    return new AvailabilityModule_ProvideGsonFactory(module);
  }
}
