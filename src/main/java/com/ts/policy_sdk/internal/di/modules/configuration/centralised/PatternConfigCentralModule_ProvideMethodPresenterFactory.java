/*
 * Provides the PatternMethodPresenter for the centralised pattern UI configuration. get() fetches
 * a PatternMethodPresenterImpl from the provider and hands it to the module, which returns it
 * typed as the interface. A null result is rejected with a NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternConfigCentralModule_ProvideMethodPresenterFactory implements Factory<PatternMethodPresenter> {
  private final PatternConfigCentralModule module;

  private final Provider<PatternMethodPresenterImpl> _presenterProvider;

  public PatternConfigCentralModule_ProvideMethodPresenterFactory(PatternConfigCentralModule module, Provider<PatternMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PatternMethodPresenter get() {
    // The provider runs first, so an exception while building the implementation propagates from
    // here before the module is reached.
    PatternMethodPresenter presenter = module.provideMethodPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<PatternMethodPresenter> create(PatternConfigCentralModule module, Provider<PatternMethodPresenterImpl> _presenterProvider) {
    return new PatternConfigCentralModule_ProvideMethodPresenterFactory(module, _presenterProvider);
  }
}
