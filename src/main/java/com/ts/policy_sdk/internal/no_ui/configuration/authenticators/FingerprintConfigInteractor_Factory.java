/*
 * Dagger factory for FingerprintConfigInteractor: each get call makes a new instance with the
 * no-argument constructor and then fills its injected fields through the members injector supplied
 * at creation.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FingerprintConfigInteractor_Factory implements Factory<FingerprintConfigInteractor> {
  private final MembersInjector<FingerprintConfigInteractor> fingerprintConfigInteractorMembersInjector;

  public FingerprintConfigInteractor_Factory(MembersInjector<FingerprintConfigInteractor> fingerprintConfigInteractorMembersInjector) {
    this.fingerprintConfigInteractorMembersInjector = fingerprintConfigInteractorMembersInjector;
  }

  @Override
  public FingerprintConfigInteractor get() {
    // The constructor sets nothing, so the instance is only usable after injectMembers has
    // assigned its fields.
    return MembersInjectors.injectMembers(fingerprintConfigInteractorMembersInjector, new FingerprintConfigInteractor());
  }

  public static Factory<FingerprintConfigInteractor> create(MembersInjector<FingerprintConfigInteractor> fingerprintConfigInteractorMembersInjector) {
    return new FingerprintConfigInteractor_Factory(fingerprintConfigInteractorMembersInjector);
  }
}
