/*
 * Creates PinConfigCentralInteractor instances on demand. Each get call constructs a new
 * interactor, lets the stored members injector fill its fields, and returns it, so every call
 * yields a distinct instance.
 */
package com.ts.sdk.internal.ui.configuration.methods.centralised;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PinConfigCentralInteractor_Factory implements Factory<PinConfigCentralInteractor> {
  private final MembersInjector<PinConfigCentralInteractor> pinConfigCentralInteractorMembersInjector;

  public PinConfigCentralInteractor_Factory(MembersInjector<PinConfigCentralInteractor> pinConfigCentralInteractorMembersInjector) {  
    this.pinConfigCentralInteractorMembersInjector = pinConfigCentralInteractorMembersInjector;
  }

  @Override
  public PinConfigCentralInteractor get() {
    PinConfigCentralInteractor interactor = new PinConfigCentralInteractor();
    // The interactor's injected fields are null until this step completes.
    MembersInjectors.injectMembers(pinConfigCentralInteractorMembersInjector, interactor);
    return interactor;
  }

  /**
   * Only wraps the given injector in a new factory.
   */
  public static Factory<PinConfigCentralInteractor> create(MembersInjector<PinConfigCentralInteractor> pinConfigCentralInteractorMembersInjector) {    return new PinConfigCentralInteractor_Factory(pinConfigCentralInteractorMembersInjector);
  }
}
