/*
 * Builds PatternConfigCentralInteractor instances on demand. Each get call constructs a new
 * interactor and has the stored members injector fill its fields before returning it, so no
 * instance is shared between calls.
 */
package com.ts.sdk.internal.ui.configuration.methods.centralised;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatternConfigCentralInteractor_Factory implements Factory<PatternConfigCentralInteractor> {
  private final MembersInjector<PatternConfigCentralInteractor> patternConfigCentralInteractorMembersInjector;

  public PatternConfigCentralInteractor_Factory(MembersInjector<PatternConfigCentralInteractor> patternConfigCentralInteractorMembersInjector) {  
    this.patternConfigCentralInteractorMembersInjector = patternConfigCentralInteractorMembersInjector;
  }

  @Override
  public PatternConfigCentralInteractor get() {
    PatternConfigCentralInteractor interactor = new PatternConfigCentralInteractor();
    // Until this call the interactor's injected fields are null, so it must not be returned or
    // used before injection.
    MembersInjectors.injectMembers(patternConfigCentralInteractorMembersInjector, interactor);
    return interactor;
  }

  /**
   * Static entry point that only wraps the injector in a new factory.
   */
  public static Factory<PatternConfigCentralInteractor> create(MembersInjector<PatternConfigCentralInteractor> patternConfigCentralInteractorMembersInjector) {    return new PatternConfigCentralInteractor_Factory(patternConfigCentralInteractorMembersInjector);
  }
}
