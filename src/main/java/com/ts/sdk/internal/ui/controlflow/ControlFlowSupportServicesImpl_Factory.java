package com.ts.sdk.internal.ui.controlflow;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

public final class ControlFlowSupportServicesImpl_Factory implements ProviderFactory<ControlFlowSupportServicesImpl> {
  private final MembersInjector<ControlFlowSupportServicesImpl>
      controlFlowSupportServicesImplMembersInjector;

  public ControlFlowSupportServicesImpl_Factory(
      MembersInjector<ControlFlowSupportServicesImpl> controlFlowSupportServicesImplMembersInjector) {
    this.controlFlowSupportServicesImplMembersInjector =
        controlFlowSupportServicesImplMembersInjector;
  }

  /**
   * Each call builds a new instance and passes it to the members injector before returning it.
   * Nothing is cached here.
   */
  @Override
  public ControlFlowSupportServicesImpl get() {
    ControlFlowSupportServicesImpl instance = new ControlFlowSupportServicesImpl();
    MembersInjectors.injectMembers(
        controlFlowSupportServicesImplMembersInjector,
        instance);
    return instance;
  }

  public static ProviderFactory<ControlFlowSupportServicesImpl> create(
      MembersInjector<ControlFlowSupportServicesImpl> controlFlowSupportServicesImplMembersInjector) {
    return new ControlFlowSupportServicesImpl_Factory(controlFlowSupportServicesImplMembersInjector);
  }
}
