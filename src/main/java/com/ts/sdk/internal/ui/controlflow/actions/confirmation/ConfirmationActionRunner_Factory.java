package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * The runner's constructor takes nothing, so every dependency arrives through member injection.
 */
public final class ConfirmationActionRunner_Factory implements ProviderFactory<ConfirmationActionRunner> {
  private final MembersInjector<ConfirmationActionRunner> confirmationActionRunnerMembersInjector;

  public ConfirmationActionRunner_Factory(MembersInjector<ConfirmationActionRunner> confirmationActionRunnerMembersInjector) {
    this.confirmationActionRunnerMembersInjector = confirmationActionRunnerMembersInjector;
  }

  @Override public ConfirmationActionRunner get() {
    ConfirmationActionRunner instance = new ConfirmationActionRunner();
    // Fields are filled only after construction, so the runner must not be used before get
    // returns.
    MembersInjectors.injectMembers(confirmationActionRunnerMembersInjector, instance);
    return instance;
  }

  public static ProviderFactory<ConfirmationActionRunner> create(MembersInjector<ConfirmationActionRunner> confirmationActionRunnerMembersInjector) {
    return new ConfirmationActionRunner_Factory(confirmationActionRunnerMembersInjector);
  }
}
