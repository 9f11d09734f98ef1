/*
 * Dagger factory that builds a RejectActionRunner with its no-argument constructor and then fills
 * its injected fields through the supplied MembersInjector.
 */
package com.ts.sdk.internal.ui.controlflow.actions.reject;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class RejectActionRunner_Factory implements Factory<RejectActionRunner> {
  private final MembersInjector<RejectActionRunner> rejectActionRunnerMembersInjector;

  public RejectActionRunner_Factory(MembersInjector<RejectActionRunner> rejectActionRunnerMembersInjector) {
    this.rejectActionRunnerMembersInjector = rejectActionRunnerMembersInjector;
  }

  @Override
  public RejectActionRunner get() {
    RejectActionRunner runner = new RejectActionRunner();
    // Injection must follow construction because the constructor sets nothing. Without it,
    // mDisplayListener and mContext stay null and run throws when it uses the display listener.
    MembersInjectors.injectMembers(rejectActionRunnerMembersInjector, runner);
    return runner;
  }

  public static Factory<RejectActionRunner> create(MembersInjector<RejectActionRunner> rejectActionRunnerMembersInjector) {
    return new RejectActionRunner_Factory(rejectActionRunnerMembersInjector);
  }
}
