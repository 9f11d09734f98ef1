/*
 * Dagger factory for the event bus. Each get calls ServiceModule.provideBus, which builds a new
 * bus with no-subscriber events and logging turned off.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;


public final class ServiceModule_ProvideBusFactory implements Factory<EventBus> {
  private final ServiceModule module;

  public ServiceModule_ProvideBusFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    EventBus provided = module.provideBus();
    // A null bus fails here rather than at its first post.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventBus> create(ServiceModule module) {
    return new ServiceModule_ProvideBusFactory(module);
  }
}
