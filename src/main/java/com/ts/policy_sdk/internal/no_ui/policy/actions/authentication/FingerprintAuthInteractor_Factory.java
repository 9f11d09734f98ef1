/*
 * Builds FingerprintAuthInteractor instances for the dependency graph: each get creates a new
 * object with the empty constructor and then fills its injected fields through the supplied
 * members injector, so the fields are set only after construction finishes.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FingerprintAuthInteractor_Factory
    implements Factory<FingerprintAuthInteractor> {
  private final MembersInjector<FingerprintAuthInteractor>
      fingerprintAuthInteractorMembersInjector;

  public FingerprintAuthInteractor_Factory(
      MembersInjector<FingerprintAuthInteractor> fingerprintAuthInteractorMembersInjector) {
    this.fingerprintAuthInteractorMembersInjector = fingerprintAuthInteractorMembersInjector;
  }

  @Override
  public FingerprintAuthInteractor get() {
    // A new instance per call; nothing is cached between calls.
    return MembersInjectors.injectMembers(
        fingerprintAuthInteractorMembersInjector, new FingerprintAuthInteractor());
  }

  public static Factory<FingerprintAuthInteractor> create(
      MembersInjector<FingerprintAuthInteractor> fingerprintAuthInteractorMembersInjector) {
    return new FingerprintAuthInteractor_Factory(fingerprintAuthInteractorMembersInjector);
  }
}
