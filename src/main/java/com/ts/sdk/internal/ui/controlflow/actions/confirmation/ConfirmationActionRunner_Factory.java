/*
 * Creates ConfirmationActionRunner instances. The runner's constructor takes no arguments, so
 * every dependency reaches it through the members injector, which get() applies right after
 * construction. Without that step all of its injected fields would stay null. Each get() returns a
 * new runner.
 */
package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ConfirmationActionRunner_Factory implements Factory<ConfirmationActionRunner> {
  private final MembersInjector<ConfirmationActionRunner> confirmationActionRunnerMembersInjector;

  public ConfirmationActionRunner_Factory(MembersInjector<ConfirmationActionRunner> confirmationActionRunnerMembersInjector) {
    this.confirmationActionRunnerMembersInjector = confirmationActionRunnerMembersInjector;
  }

  @Override public ConfirmationActionRunner get() {
    ConfirmationActionRunner instance = new ConfirmationActionRunner();
    MembersInjectors.injectMembers(confirmationActionRunnerMembersInjector, instance);
    return instance;
  }

  public static Factory<ConfirmationActionRunner> create(MembersInjector<ConfirmationActionRunner> confirmationActionRunnerMembersInjector) {
    return new ConfirmationActionRunner_Factory(confirmationActionRunnerMembersInjector);
  }
}
