/*
 * Dagger factory for Handler. Each get has the module create a new Handler, tied to the Looper of
 * whichever thread calls get.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

import android.os.Handler;


public final class ServiceModule_ProvideHandlerFactory implements Factory<Handler> {
  private final ServiceModule module;

  public ServiceModule_ProvideHandlerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // get must therefore run on a thread with a Looper, because the no-argument Handler
    // constructor throws otherwise.
    Handler provided = module.provideHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(ServiceModule module) {
    return new ServiceModule_ProvideHandlerFactory(module);
  }
}
