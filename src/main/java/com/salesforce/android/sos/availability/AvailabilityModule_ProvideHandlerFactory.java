/*
 * Adapts the module's Handler method to a Factory that calls the module on each get and rejects a
 * null result.
 */
package com.salesforce.android.sos.availability;

import dagger.internal.Factory;

import android.os.Handler;


public final class AvailabilityModule_ProvideHandlerFactory
    implements Factory<Handler> {
  private final AvailabilityModule module;

  public AvailabilityModule_ProvideHandlerFactory(AvailabilityModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {  
    // Each call builds a new Handler, so it binds to the Looper of whichever thread calls get.
    Handler result = module.provideHandler();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Handler> create(AvailabilityModule module) {  
    return new AvailabilityModule_ProvideHandlerFactory(module);
  }
}
