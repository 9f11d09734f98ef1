/*
 * Supplies a PatternMethodPresenter by taking a PatternMethodPresenterImpl from _presenterProvider
 * and passing it to the module's provideMethodPresenter. The provider and the module are both
 * called on every get(). A null from the module is turned into a NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternAuthModule_ProvideMethodPresenterFactory
    implements Factory<PatternMethodPresenter> {
  private final PatternAuthModule module;

  /**
   * Yields the concrete presenter. Whether instances are shared across get() calls follows this
   * provider's scoping.
   */
  private final Provider<PatternMethodPresenterImpl> _presenterProvider;

  public PatternAuthModule_ProvideMethodPresenterFactory(PatternAuthModule module,
      Provider<PatternMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PatternMethodPresenter get() {
    PatternMethodPresenter presenter = module.provideMethodPresenter(_presenterProvider.get());
    // Guards against a null presenter so the failure appears here with this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  /**
   * Same as the constructor; the factory keeps no instance between calls.
   */
  public static Factory<PatternMethodPresenter> create(PatternAuthModule module, Provider<PatternMethodPresenterImpl> _presenterProvider) {
    return new PatternAuthModule_ProvideMethodPresenterFactory(module, _presenterProvider);
  }
}
