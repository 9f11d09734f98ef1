/*
 * Produces PinAuthCentralInteractor instances: get() runs the empty @Inject constructor, then
 * applies the stored members injector so the method, presenter and shared fields are set before
 * the object is returned. Each get() yields a new interactor, and create wraps a given injector in
 * a factory.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PinAuthCentralInteractor_Factory implements Factory<PinAuthCentralInteractor> {
  private final MembersInjector<PinAuthCentralInteractor> pinAuthCentralInteractorMembersInjector;

  public PinAuthCentralInteractor_Factory(MembersInjector<PinAuthCentralInteractor> pinAuthCentralInteractorMembersInjector) {  
    this.pinAuthCentralInteractorMembersInjector = pinAuthCentralInteractorMembersInjector;
  }

  @Override
  public PinAuthCentralInteractor get() {  
    PinAuthCentralInteractor interactor = new PinAuthCentralInteractor();
    MembersInjectors.injectMembers(pinAuthCentralInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PinAuthCentralInteractor> create(MembersInjector<PinAuthCentralInteractor> pinAuthCentralInteractorMembersInjector) {    
    return new PinAuthCentralInteractor_Factory(pinAuthCentralInteractorMembersInjector);
  }
}
