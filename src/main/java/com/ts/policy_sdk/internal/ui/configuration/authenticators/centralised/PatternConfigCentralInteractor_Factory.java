/*
 * Builds PatternConfigCentralInteractor objects: each get call makes a new interactor with the
 * empty constructor, then fills its fields through the members injector stored at construction.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class PatternConfigCentralInteractor_Factory implements Factory<PatternConfigCentralInteractor> {
  private final MembersInjector<PatternConfigCentralInteractor> patternConfigCentralInteractorMembersInjector;

  public PatternConfigCentralInteractor_Factory(
      MembersInjector<PatternConfigCentralInteractor> patternConfigCentralInteractorMembersInjector) {
    this.patternConfigCentralInteractorMembersInjector = patternConfigCentralInteractorMembersInjector;
  }

  @Override
  public PatternConfigCentralInteractor get() {
    PatternConfigCentralInteractor interactor = new PatternConfigCentralInteractor();
    // The constructor leaves every field unset, so without this step the presenter and inherited
    // fields would be null in the returned interactor.
    MembersInjectors.injectMembers(patternConfigCentralInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PatternConfigCentralInteractor> create(
      MembersInjector<PatternConfigCentralInteractor> patternConfigCentralInteractorMembersInjector) {
    // Only wraps the given injector; each call returns a separate factory.
    return new PatternConfigCentralInteractor_Factory(patternConfigCentralInteractorMembersInjector);
  }
}
