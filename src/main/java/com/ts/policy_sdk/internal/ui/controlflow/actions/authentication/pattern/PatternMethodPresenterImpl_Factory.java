/*
 * Builds PatternMethodPresenterImpl instances for Dagger. Each get call constructs a new presenter
 * with the empty constructor and then fills its injected fields through the supplied
 * MembersInjector. Nothing is cached here, so each call yields a separate presenter with its own
 * state machine.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("WeakerAccess")
public final class PatternMethodPresenterImpl_Factory
    implements Factory<PatternMethodPresenterImpl> {
  private final MembersInjector<PatternMethodPresenterImpl> patternMethodPresenterImplMembersInjector;

  public PatternMethodPresenterImpl_Factory(
      MembersInjector<PatternMethodPresenterImpl> patternMethodPresenterImplMembersInjector) {
    this.patternMethodPresenterImplMembersInjector =
        patternMethodPresenterImplMembersInjector;
  }

  public static Factory<PatternMethodPresenterImpl> create(
      MembersInjector<PatternMethodPresenterImpl> patternMethodPresenterImplMembersInjector) {
    return new PatternMethodPresenterImpl_Factory(patternMethodPresenterImplMembersInjector);
  }

  @Override
  public PatternMethodPresenterImpl get() {
    PatternMethodPresenterImpl instance = new PatternMethodPresenterImpl();
    // The fields are filled only after construction, so the constructor cannot rely on them.
    MembersInjectors.injectMembers(patternMethodPresenterImplMembersInjector, instance);
    return instance;
  }
}
