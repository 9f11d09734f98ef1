/*
 * Sets the presenter field of OtpMethodViewImpl from a provider, resolving it on each
 * injectMembers call. The static injectMPresenter does the same for a single instance, without the
 * null check.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OtpMethodViewImpl_MembersInjector implements MembersInjector<OtpMethodViewImpl> {
  private final Provider<OtpMethodPresenter> mPresenterProvider;

  public OtpMethodViewImpl_MembersInjector(Provider<OtpMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OtpMethodViewImpl instance) {
    // A null target fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<OtpMethodViewImpl> create(Provider<OtpMethodPresenter> mPresenterProvider) {
    return new OtpMethodViewImpl_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(OtpMethodViewImpl instance, Provider<OtpMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
