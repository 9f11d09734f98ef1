/*
 * Builds a new PIN interactor on each get() call by running the no-argument constructor and then
 * applying the held members injector, so the instance is returned fully injected; create is a
 * static shortcut for the constructor.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PINNoUIAuthCentralInteractor_Factory implements Factory<PINNoUIAuthCentralInteractor> {
  private final MembersInjector<PINNoUIAuthCentralInteractor> pINNoUIAuthCentralInteractorMembersInjector;

  public PINNoUIAuthCentralInteractor_Factory(
      MembersInjector<PINNoUIAuthCentralInteractor> pINNoUIAuthCentralInteractorMembersInjector) {  
    this.pINNoUIAuthCentralInteractorMembersInjector = pINNoUIAuthCentralInteractorMembersInjector;
  }

  @Override
  public PINNoUIAuthCentralInteractor get() {  
    PINNoUIAuthCentralInteractor interactor = new PINNoUIAuthCentralInteractor();
    // Every field of the new instance stays null until this call fills it.
    MembersInjectors.injectMembers(pINNoUIAuthCentralInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PINNoUIAuthCentralInteractor> create(
      MembersInjector<PINNoUIAuthCentralInteractor> pINNoUIAuthCentralInteractorMembersInjector) {  
    return new PINNoUIAuthCentralInteractor_Factory(pINNoUIAuthCentralInteractorMembersInjector);
  }
}
