package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Each get() returns a new PatternConfigInteractor that has already been through the members
 * injector. Instances are never reused between calls.
 */
public final class PatternConfigInteractor_Factory implements qf3<PatternConfigInteractor> {
  private final of3<PatternConfigInteractor> patternConfigInteractorMembersInjector;

  public PatternConfigInteractor_Factory(of3<PatternConfigInteractor> patternConfigInteractorMembersInjector) {
    this.patternConfigInteractorMembersInjector = patternConfigInteractorMembersInjector;
  }

  @Override
  public PatternConfigInteractor get() {
    PatternConfigInteractor interactor = new PatternConfigInteractor();
    // applies member injection to the new instance
    rf3.a(patternConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  /**
   * Only wraps the injector. Nothing is built until get() is called.
   */
  public static qf3<PatternConfigInteractor> create(of3<PatternConfigInteractor> patternConfigInteractorMembersInjector) {
    return new PatternConfigInteractor_Factory(patternConfigInteractorMembersInjector);
  }
}
