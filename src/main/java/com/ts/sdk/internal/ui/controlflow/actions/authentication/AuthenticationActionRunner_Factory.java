/*
 * Dagger factory that makes each AuthenticationActionRunner with its empty constructor and then
 * fills its @Inject fields through the members injector, so every runner it returns is fully
 * injected.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class AuthenticationActionRunner_Factory implements Factory<AuthenticationActionRunner> {
  private final MembersInjector<AuthenticationActionRunner> authenticationActionRunnerMembersInjector;

  public AuthenticationActionRunner_Factory(
      MembersInjector<AuthenticationActionRunner> authenticationActionRunnerMembersInjector) {
    this.authenticationActionRunnerMembersInjector = authenticationActionRunnerMembersInjector;
  }

  @Override
  public AuthenticationActionRunner get() {
    // Every call returns a new runner; injectMembers hands back that same instance once the
    // injector has set its fields.
    return MembersInjectors.injectMembers(authenticationActionRunnerMembersInjector, new AuthenticationActionRunner());
  }

  public static Factory<AuthenticationActionRunner> create(
      MembersInjector<AuthenticationActionRunner> authenticationActionRunnerMembersInjector) {
    return new AuthenticationActionRunner_Factory(authenticationActionRunnerMembersInjector);
  }
}
