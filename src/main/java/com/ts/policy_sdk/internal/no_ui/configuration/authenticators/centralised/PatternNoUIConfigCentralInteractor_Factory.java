/*
 * Dagger factory that creates a fresh PatternNoUIConfigCentralInteractor with the no-argument
 * constructor on every get call and then fills it through the stored members injector. No instance
 * is cached or shared between callers.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatternNoUIConfigCentralInteractor_Factory implements Factory<PatternNoUIConfigCentralInteractor> {
  private final MembersInjector<PatternNoUIConfigCentralInteractor> patternNoUIConfigCentralInteractorMembersInjector;

  public PatternNoUIConfigCentralInteractor_Factory(MembersInjector<PatternNoUIConfigCentralInteractor> patternNoUIConfigCentralInteractorMembersInjector) {  
    this.patternNoUIConfigCentralInteractorMembersInjector = patternNoUIConfigCentralInteractorMembersInjector;
  }

  public static Factory<PatternNoUIConfigCentralInteractor> create(MembersInjector<PatternNoUIConfigCentralInteractor> patternNoUIConfigCentralInteractorMembersInjector) {  
      return new PatternNoUIConfigCentralInteractor_Factory(patternNoUIConfigCentralInteractorMembersInjector);
  }

  @Override
  public PatternNoUIConfigCentralInteractor get() {
    PatternNoUIConfigCentralInteractor interactor = new PatternNoUIConfigCentralInteractor();
    // Fields are injected only after the constructor returns, so the constructor, which just calls
    // super, must not depend on them.
    MembersInjectors.injectMembers(patternNoUIConfigCentralInteractorMembersInjector, interactor);
    return interactor;
  }
}
