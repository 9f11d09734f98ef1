/*
 * Builds PatternAuthCentralInteractor instances for the injection graph: get() calls the
 * no-argument constructor, then hands the new object to the stored members injector so its fields
 * are filled before it is returned. Each get() call yields a separate, fully injected object, and
 * the static create method wires a factory to a given injector.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatternAuthCentralInteractor_Factory implements Factory<PatternAuthCentralInteractor> {
  /**
   * Applied to every interactor this factory makes; it is held, not called, until get() runs.
   */
  private final MembersInjector<PatternAuthCentralInteractor> patternAuthCentralInteractorMembersInjector;

  public PatternAuthCentralInteractor_Factory(MembersInjector<PatternAuthCentralInteractor> patternAuthCentralInteractorMembersInjector) {  
    this.patternAuthCentralInteractorMembersInjector = patternAuthCentralInteractorMembersInjector;
  }

  @Override
  public PatternAuthCentralInteractor get() {  
    PatternAuthCentralInteractor interactor = new PatternAuthCentralInteractor();
    MembersInjectors.injectMembers(patternAuthCentralInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PatternAuthCentralInteractor> create(MembersInjector<PatternAuthCentralInteractor> patternAuthCentralInteractorMembersInjector) {    
    return new PatternAuthCentralInteractor_Factory(patternAuthCentralInteractorMembersInjector);
  }
}
