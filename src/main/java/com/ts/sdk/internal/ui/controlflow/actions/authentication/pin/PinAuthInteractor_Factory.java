/*
 * Builds PinAuthInteractor instances for dependency injection. get constructs one with the
 * no-argument constructor, then runs the stored members injector on it so its fields are filled
 * before it is returned. create is a static shortcut for the constructor.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.pin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PinAuthInteractor_Factory implements Factory<PinAuthInteractor> {
  private final MembersInjector<PinAuthInteractor> pinAuthInteractorMembersInjector;

  public PinAuthInteractor_Factory(
      MembersInjector<PinAuthInteractor> pinAuthInteractorMembersInjector) {
    this.pinAuthInteractorMembersInjector = pinAuthInteractorMembersInjector;
  }

  @Override
  public PinAuthInteractor get() {
    PinAuthInteractor interactor = new PinAuthInteractor();
    // Injection must follow construction, because the constructor sets nothing.
    MembersInjectors.injectMembers(pinAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PinAuthInteractor> create(
      MembersInjector<PinAuthInteractor> pinAuthInteractorMembersInjector) {
    return new PinAuthInteractor_Factory(pinAuthInteractorMembersInjector);
  }
}
