/*
 * Each get() call makes a new PatternNoUIConfigInteractor with its no-argument constructor. It
 * then applies the held members injector before returning, so a caller never receives an
 * interactor with unset fields.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatternNoUIConfigInteractor_Factory implements Factory<PatternNoUIConfigInteractor> {
  private final MembersInjector<PatternNoUIConfigInteractor> patternNoUIConfigInteractorMembersInjector;

  public PatternNoUIConfigInteractor_Factory(MembersInjector<PatternNoUIConfigInteractor> patternNoUIConfigInteractorMembersInjector) {  
    this.patternNoUIConfigInteractorMembersInjector = patternNoUIConfigInteractorMembersInjector;
  }

  @Override
  public PatternNoUIConfigInteractor get() {  
    PatternNoUIConfigInteractor interactor = new PatternNoUIConfigInteractor();
    // Must run before the interactor is handed out, because start and complete read injected
    // fields.
    MembersInjectors.injectMembers(patternNoUIConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PatternNoUIConfigInteractor> create(MembersInjector<PatternNoUIConfigInteractor> patternNoUIConfigInteractorMembersInjector) {  
    return new PatternNoUIConfigInteractor_Factory(patternNoUIConfigInteractorMembersInjector);
  }
}
