/*
 * Builds PINConfigCentralInteractor objects: each get call makes a new interactor with the empty
 * constructor, then fills its fields through the members injector given at construction.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class PINConfigCentralInteractor_Factory implements Factory<PINConfigCentralInteractor> {
  private final MembersInjector<PINConfigCentralInteractor> pINConfigCentralInteractorMembersInjector;

  public PINConfigCentralInteractor_Factory(
      MembersInjector<PINConfigCentralInteractor> pINConfigCentralInteractorMembersInjector) {
    this.pINConfigCentralInteractorMembersInjector = pINConfigCentralInteractorMembersInjector;
  }

  @Override
  public PINConfigCentralInteractor get() {
    PINConfigCentralInteractor interactor = new PINConfigCentralInteractor();
    // The constructor sets nothing, so without this step the presenter and the base-level fields
    // would still be null when the interactor is returned.
    MembersInjectors.injectMembers(pINConfigCentralInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PINConfigCentralInteractor> create(
      MembersInjector<PINConfigCentralInteractor> pINConfigCentralInteractorMembersInjector) {
    // Only wraps the injector; each call returns a separate factory.
    return new PINConfigCentralInteractor_Factory(pINConfigCentralInteractorMembersInjector);
  }
}
