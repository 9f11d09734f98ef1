package com.ts.sdk.internal.ui.configuration.methods.centralised;

import unnamed.MembersInjector;
import unnamed.ProviderFactory;
import unnamed.MembersInjectors;

public final class PinConfigCentralInteractor_Factory implements ProviderFactory<PinConfigCentralInteractor> {
  private final MembersInjector<PinConfigCentralInteractor> pinConfigCentralInteractorMembersInjector;

  public PinConfigCentralInteractor_Factory(MembersInjector<PinConfigCentralInteractor> pinConfigCentralInteractorMembersInjector) {  
    this.pinConfigCentralInteractorMembersInjector = pinConfigCentralInteractorMembersInjector;
  }

  @Override
  public PinConfigCentralInteractor get() {
    // Every get() builds a new instance and injects it before returning it, so callers never see
    // unset fields.
    PinConfigCentralInteractor interactor = new PinConfigCentralInteractor();
    MembersInjectors.injectMembers(pinConfigCentralInteractorMembersInjector, interactor);
    return interactor;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static ProviderFactory<PinConfigCentralInteractor> create(MembersInjector<PinConfigCentralInteractor> pinConfigCentralInteractorMembersInjector) {    return new PinConfigCentralInteractor_Factory(pinConfigCentralInteractorMembersInjector);
  }
}
