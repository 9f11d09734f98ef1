/*
 * Dagger factory that creates a PatternNoUIAuthInteractor with its no-argument constructor and
 * then injects its fields through the given members injector; every get() returns a new instance.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatternNoUIAuthInteractor_Factory implements Factory<PatternNoUIAuthInteractor> {
  private final MembersInjector<PatternNoUIAuthInteractor> patternNoUIAuthInteractorMembersInjector;
  
  public PatternNoUIAuthInteractor_Factory(MembersInjector<PatternNoUIAuthInteractor> patternNoUIAuthInteractorMembersInjector) {  
    this.patternNoUIAuthInteractorMembersInjector = patternNoUIAuthInteractorMembersInjector;
  }

  public static Factory<PatternNoUIAuthInteractor> create(MembersInjector<PatternNoUIAuthInteractor> patternNoUIAuthInteractorMembersInjector) {  
    return new PatternNoUIAuthInteractor_Factory(patternNoUIAuthInteractorMembersInjector);
  }

  @Override
  public PatternNoUIAuthInteractor get() {  
    PatternNoUIAuthInteractor interactor = new PatternNoUIAuthInteractor();
    // Injection happens after construction, so the constructor cannot see any injected field.
    MembersInjectors.injectMembers(patternNoUIAuthInteractorMembersInjector, interactor);
    return interactor;
  }

}
