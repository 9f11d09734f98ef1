package com.salesforce.android.sos.service;

import unnamed.EventBus2;
import unnamed.Factory;

/**
 * A null bus from the module fails here with a NullPointerException.
 */
public final class ServiceModule_ProvideBusFactory implements Factory<EventBus2> {
  private final ServiceModule module;

  public ServiceModule_ProvideBusFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public EventBus2 get() {
    // The module builds and configures a new bus on each call.
    EventBus2 provided = module.provideBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventBus2> create(ServiceModule module) {
    return new ServiceModule_ProvideBusFactory(module);
  }
}
