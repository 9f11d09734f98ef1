/*
 * Builds a new pattern interactor on each get() call by running the no-argument constructor and
 * then applying the held members injector, so the caller always receives a fully injected
 * instance; create is a static shortcut for the constructor.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatternNoUIAuthCentralInteractor_Factory implements Factory<PatternNoUIAuthCentralInteractor> {
  private final MembersInjector<PatternNoUIAuthCentralInteractor> patternNoUIAuthCentralInteractorMembersInjector;

  public PatternNoUIAuthCentralInteractor_Factory(
      MembersInjector<PatternNoUIAuthCentralInteractor> patternNoUIAuthCentralInteractorMembersInjector) {  
    this.patternNoUIAuthCentralInteractorMembersInjector = patternNoUIAuthCentralInteractorMembersInjector;
  }

  @Override
  public PatternNoUIAuthCentralInteractor get() {  
    PatternNoUIAuthCentralInteractor interactor = new PatternNoUIAuthCentralInteractor();
    // Every field of the new instance stays null until this call fills it.
    MembersInjectors.injectMembers(patternNoUIAuthCentralInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PatternNoUIAuthCentralInteractor> create(
      MembersInjector<PatternNoUIAuthCentralInteractor> patternNoUIAuthCentralInteractorMembersInjector) {  
    return new PatternNoUIAuthCentralInteractor_Factory(patternNoUIAuthCentralInteractorMembersInjector);
  }
}
