/*
 * Dagger Factory for the pattern presenter. Each get takes a PatternMethodPresenterImpl from the
 * injected provider, passes it through the module as a PatternMethodPresenter and checks it for
 * null before returning. The factory holds only the module and provider, so whether presenters are
 * reused depends on that provider and the component's scoping.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatternAuthCentralModule_ProvideMethodPresenterFactory implements Factory<PatternMethodPresenter> {
  private final PatternAuthCentralModule module;

  // Source of the concrete presenter; it is called once per get, before the module call.
  private final javax.inject.Provider<PatternMethodPresenterImpl> _presenterProvider;

  public PatternAuthCentralModule_ProvideMethodPresenterFactory(PatternAuthCentralModule module,
                                                                javax.inject.Provider<PatternMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PatternMethodPresenter get() {
    PatternMethodPresenter presenter = module.provideMethodPresenter(_presenterProvider.get());
    // Throws with this message if the module returned null, so no null presenter reaches the
    // consumer.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<PatternMethodPresenter> create(PatternAuthCentralModule module,
                                                   javax.inject.Provider<PatternMethodPresenterImpl> _presenterProvider) {
    return new PatternAuthCentralModule_ProvideMethodPresenterFactory(module, _presenterProvider);
  }
}
