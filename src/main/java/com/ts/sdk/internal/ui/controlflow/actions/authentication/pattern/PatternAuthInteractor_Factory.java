/*
 * Dagger factory for PatternAuthInteractor that builds a new instance on each get(). It calls the
 * no-argument constructor and then fills the @Inject fields through the members injector given to
 * create().
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.pattern;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatternAuthInteractor_Factory implements Factory<PatternAuthInteractor> {
  private final MembersInjector<PatternAuthInteractor> patternAuthInteractorMembersInjector;

  public PatternAuthInteractor_Factory(
      MembersInjector<PatternAuthInteractor> patternAuthInteractorMembersInjector) {
    this.patternAuthInteractorMembersInjector = patternAuthInteractorMembersInjector;
  }

  @Override
  public PatternAuthInteractor get() {
    PatternAuthInteractor interactor = new PatternAuthInteractor();
    // Fields are filled here, not in the constructor, because PatternAuthInteractor only has a
    // no-argument constructor.
    MembersInjectors.injectMembers(patternAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  /**
   * Static counterpart of the constructor. The injector it receives is kept and reused for every
   * instance that get() builds.
   */
  public static Factory<PatternAuthInteractor> create(
      MembersInjector<PatternAuthInteractor> patternAuthInteractorMembersInjector) {
    return new PatternAuthInteractor_Factory(patternAuthInteractorMembersInjector);
  }
}
