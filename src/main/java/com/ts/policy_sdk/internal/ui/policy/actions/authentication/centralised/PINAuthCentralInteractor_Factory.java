/*
 * Supplies PINAuthCentralInteractor instances to Dagger. Each one is built with the no-argument
 * constructor, and then its injected fields are filled through the members injector this factory
 * was given.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class PINAuthCentralInteractor_Factory implements Factory<PINAuthCentralInteractor> {
  private final MembersInjector<PINAuthCentralInteractor> pINAuthCentralInteractorMembersInjector;

  public PINAuthCentralInteractor_Factory(
      MembersInjector<PINAuthCentralInteractor> pINAuthCentralInteractorMembersInjector) {
    this.pINAuthCentralInteractorMembersInjector = pINAuthCentralInteractorMembersInjector;
  }

  @Override
  public PINAuthCentralInteractor get() {
    // Builds a new object on every call, so callers never share an instance. All fields are
    // populated before it is returned.
    return MembersInjectors.injectMembers(
        pINAuthCentralInteractorMembersInjector, new PINAuthCentralInteractor());
  }

  public static Factory<PINAuthCentralInteractor> create(
      MembersInjector<PINAuthCentralInteractor> pINAuthCentralInteractorMembersInjector) {
    return new PINAuthCentralInteractor_Factory(pINAuthCentralInteractorMembersInjector);
  }
}
