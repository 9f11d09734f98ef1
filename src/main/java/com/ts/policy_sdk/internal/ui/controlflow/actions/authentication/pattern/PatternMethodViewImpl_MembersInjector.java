/*
 * Dagger members injector for PatternMethodViewImpl: it holds a PatternMethodPresenter provider
 * and, on injection, sets the view's package-private mPresenter field from it.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PatternMethodViewImpl_MembersInjector
    implements MembersInjector<PatternMethodViewImpl> {
  private final Provider<PatternMethodPresenter> mPresenterProvider;

  public PatternMethodViewImpl_MembersInjector(Provider<PatternMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatternMethodViewImpl> create(Provider<PatternMethodPresenter> mPresenterProvider) {
    return new PatternMethodViewImpl_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatternMethodViewImpl instance) {
    // A null target fails fast, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets the same field from a given provider, without the null check.
   */
  public static void injectMPresenter(PatternMethodViewImpl instance, Provider<PatternMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
