/*
 * Sets the presenter field of a FingerprintMethodViewImpl from a Provider of
 * FingerprintMethodPresenter, fetching one value per injectMembers call after rejecting a null
 * target. Which implementation arrives depends on how the caller's provider is bound.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FingerprintMethodViewImpl_MembersInjector
    implements MembersInjector<FingerprintMethodViewImpl> {
  private final Provider<FingerprintMethodPresenter> mPresenterProvider;

  public FingerprintMethodViewImpl_MembersInjector(
      Provider<FingerprintMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FingerprintMethodViewImpl instance) {
    // Throws before touching the provider, so no presenter is fetched for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FingerprintMethodViewImpl> create(
      Provider<FingerprintMethodPresenter> mPresenterProvider) {
    return new FingerprintMethodViewImpl_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(
      FingerprintMethodViewImpl instance, Provider<FingerprintMethodPresenter> mPresenterProvider) {
    // Sets only the presenter field, fetching a single value.
    instance.mPresenter = mPresenterProvider.get();
  }
}
