/*
 * Creates PatternConfigInteractor instances for Dagger. get() constructs a new object with the
 * no-argument constructor and runs the stored member injector on it, so each call returns a
 * distinct, fully injected interactor instead of reusing an earlier one.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatternConfigInteractor_Factory implements Factory<PatternConfigInteractor> {
  private final MembersInjector<PatternConfigInteractor> patternConfigInteractorMembersInjector;

  public PatternConfigInteractor_Factory(MembersInjector<PatternConfigInteractor> patternConfigInteractorMembersInjector) {
    this.patternConfigInteractorMembersInjector = patternConfigInteractorMembersInjector;
  }

  @Override
  public PatternConfigInteractor get() {
    // Nothing is passed to the constructor; all dependencies come from the member injection on the
    // next step.
    PatternConfigInteractor interactor = new PatternConfigInteractor();
    // applies member injection to the new instance
    MembersInjectors.injectMembers(patternConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PatternConfigInteractor> create(MembersInjector<PatternConfigInteractor> patternConfigInteractorMembersInjector) {
    return new PatternConfigInteractor_Factory(patternConfigInteractorMembersInjector);
  }
}
