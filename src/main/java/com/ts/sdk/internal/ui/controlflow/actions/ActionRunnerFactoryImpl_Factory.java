/*
 * Dagger factory for ActionRunnerFactoryImpl. It holds one provider per named runner, and on each
 * get it asks all four for a runner and passes them to the constructor in its parameter order.
 */
package com.ts.sdk.internal.ui.controlflow.actions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActionRunnerFactoryImpl_Factory implements Factory<ActionRunnerFactoryImpl> {
  /**
   * The four providers share one type, so only their position tells them apart. Their order here,
   * in the constructor and in create must match the authentication, confirmation, information,
   * rejection order of ActionRunnerFactoryImpl.
   */
  private final Provider<ActionRunner> _authenticationActionRunnerProvider;

  private final Provider<ActionRunner> _confirmationActionRunnerProvider;

  private final Provider<ActionRunner> _informationActionRunnerProvider;

  private final Provider<ActionRunner> _rejectActionRunnerProvider;

  public ActionRunnerFactoryImpl_Factory(Provider<ActionRunner> _authenticationActionRunnerProvider,
      Provider<ActionRunner> _confirmationActionRunnerProvider,
      Provider<ActionRunner> _informationActionRunnerProvider,
      Provider<ActionRunner> _rejectActionRunnerProvider) {
    this._authenticationActionRunnerProvider = _authenticationActionRunnerProvider;
    this._confirmationActionRunnerProvider = _confirmationActionRunnerProvider;
    this._informationActionRunnerProvider = _informationActionRunnerProvider;
    this._rejectActionRunnerProvider = _rejectActionRunnerProvider;
  }

  @Override
  public ActionRunnerFactoryImpl get() {
    // Each call builds a new ActionRunnerFactoryImpl; whether the runners inside it are new as
    // well depends on the providers passed in.
    return new ActionRunnerFactoryImpl(_authenticationActionRunnerProvider.get(), _confirmationActionRunnerProvider.get(), _informationActionRunnerProvider.get(), _rejectActionRunnerProvider.get());
  }

  public static Factory<ActionRunnerFactoryImpl> create(Provider<ActionRunner> _authenticationActionRunnerProvider,
      Provider<ActionRunner> _confirmationActionRunnerProvider,
      Provider<ActionRunner> _informationActionRunnerProvider,
      Provider<ActionRunner> _rejectActionRunnerProvider) {
    return new ActionRunnerFactoryImpl_Factory(_authenticationActionRunnerProvider, _confirmationActionRunnerProvider, _informationActionRunnerProvider, _rejectActionRunnerProvider);
  }
}
