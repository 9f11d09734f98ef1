/*
 * Injects a PasswordMethodPresenter into the mPresenter field of a PasswordMethodViewImpl through
 * Dagger's MembersInjector contract. The instance injector keeps one Provider and calls get on it
 * once for each injectMembers call. The static helper does the same with a Provider that the
 * caller supplies.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("WeakerAccess")
public final class PasswordMethodViewImpl_MembersInjector
    implements MembersInjector<PasswordMethodViewImpl> {
  private final Provider<PasswordMethodPresenter> mPresenterProvider;

  public PasswordMethodViewImpl_MembersInjector(
      Provider<PasswordMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordMethodViewImpl> create(
      Provider<PasswordMethodPresenter> mPresenterProvider) {
    return new PasswordMethodViewImpl_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordMethodViewImpl instance) {
    // A null target fails fast with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PasswordMethodViewImpl instance, Provider<PasswordMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
