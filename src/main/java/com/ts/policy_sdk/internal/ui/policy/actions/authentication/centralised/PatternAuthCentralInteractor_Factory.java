/*
 * Supplies PatternAuthCentralInteractor instances to Dagger. Each get() builds one with the public
 * no-argument constructor and has the stored members injector fill its fields before handing it
 * back.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class PatternAuthCentralInteractor_Factory
    implements Factory<PatternAuthCentralInteractor> {
  private final MembersInjector<PatternAuthCentralInteractor> patternAuthCentralInteractorMembersInjector;

  public PatternAuthCentralInteractor_Factory(
      MembersInjector<PatternAuthCentralInteractor> patternAuthCentralInteractorMembersInjector) {
    this.patternAuthCentralInteractorMembersInjector =
        patternAuthCentralInteractorMembersInjector;
  }

  @Override
  public PatternAuthCentralInteractor get() {
    // Creates a new object on every call, so callers never share an interactor. The injector's
    // null check cannot fire for this freshly built object.
    return MembersInjectors.injectMembers(
        patternAuthCentralInteractorMembersInjector, new PatternAuthCentralInteractor());
  }

  public static Factory<PatternAuthCentralInteractor> create(
      MembersInjector<PatternAuthCentralInteractor> patternAuthCentralInteractorMembersInjector) {
    return new PatternAuthCentralInteractor_Factory(patternAuthCentralInteractorMembersInjector);
  }
}
