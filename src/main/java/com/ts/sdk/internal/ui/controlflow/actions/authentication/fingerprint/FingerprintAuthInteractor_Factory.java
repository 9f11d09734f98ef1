/*
 * Creates FingerprintAuthInteractor objects for the Dagger graph. Each get call builds a fresh
 * object with the no-argument constructor, then fills its base-class and own fields through the
 * members injector supplied at construction.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FingerprintAuthInteractor_Factory implements Factory<FingerprintAuthInteractor> {
  /**
   * Holding the injector lets get return an object whose fields are all assigned.
   */
  private final MembersInjector<FingerprintAuthInteractor> fingerprintAuthInteractorMembersInjector;

  public FingerprintAuthInteractor_Factory(
      MembersInjector<FingerprintAuthInteractor> fingerprintAuthInteractorMembersInjector) {
    this.fingerprintAuthInteractorMembersInjector = fingerprintAuthInteractorMembersInjector;
  }

  @Override
  public FingerprintAuthInteractor get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so a caller never receives an interactor before its fields are set.
    return MembersInjectors.injectMembers(
        fingerprintAuthInteractorMembersInjector, new FingerprintAuthInteractor());
  }

  public static Factory<FingerprintAuthInteractor> create(
      MembersInjector<FingerprintAuthInteractor> fingerprintAuthInteractorMembersInjector) {
    // Same effect as the constructor; offered as a static entry point.
    return new FingerprintAuthInteractor_Factory(fingerprintAuthInteractorMembersInjector);
  }
}
