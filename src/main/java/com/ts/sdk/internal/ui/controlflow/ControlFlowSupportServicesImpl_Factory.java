/*
 * Builds a ControlFlowSupportServicesImpl for Dagger by calling its empty constructor, then
 * filling its injected fields through the supplied members injector; each get call creates a new
 * instance.
 */
package com.ts.sdk.internal.ui.controlflow;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ControlFlowSupportServicesImpl_Factory implements Factory<ControlFlowSupportServicesImpl> {
  private final MembersInjector<ControlFlowSupportServicesImpl>
      controlFlowSupportServicesImplMembersInjector;

  public ControlFlowSupportServicesImpl_Factory(
      MembersInjector<ControlFlowSupportServicesImpl> controlFlowSupportServicesImplMembersInjector) {
    this.controlFlowSupportServicesImplMembersInjector =
        controlFlowSupportServicesImplMembersInjector;
  }

  @Override
  public ControlFlowSupportServicesImpl get() {
    ControlFlowSupportServicesImpl instance = new ControlFlowSupportServicesImpl();
    // Fields are filled right after construction, so the returned object already has its services
    // set.
    MembersInjectors.injectMembers(
        controlFlowSupportServicesImplMembersInjector,
        instance);
    return instance;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<ControlFlowSupportServicesImpl> create(
      MembersInjector<ControlFlowSupportServicesImpl> controlFlowSupportServicesImplMembersInjector) {
    return new ControlFlowSupportServicesImpl_Factory(controlFlowSupportServicesImplMembersInjector);
  }
}
