/*
 * Dagger factory for PINNoUIConfigInteractor: each get call builds a new instance and passes it
 * through the stored members injector so its injected fields are set.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PINNoUIConfigInteractor_Factory implements Factory<PINNoUIConfigInteractor> {
  private final MembersInjector<PINNoUIConfigInteractor> pINNoUIConfigInteractorMembersInjector;

  public PINNoUIConfigInteractor_Factory(MembersInjector<PINNoUIConfigInteractor> pINNoUIConfigInteractorMembersInjector) {
    this.pINNoUIConfigInteractorMembersInjector = pINNoUIConfigInteractorMembersInjector;
  }

  @Override
  public PINNoUIConfigInteractor get() {
    // The constructor takes no arguments, so all dependencies arrive through injectMembers after
    // construction.
    return MembersInjectors.injectMembers(pINNoUIConfigInteractorMembersInjector, new PINNoUIConfigInteractor());
  }

  public static Factory<PINNoUIConfigInteractor> create(MembersInjector<PINNoUIConfigInteractor> pINNoUIConfigInteractorMembersInjector) {
    return new PINNoUIConfigInteractor_Factory(pINNoUIConfigInteractorMembersInjector);
  }
}
