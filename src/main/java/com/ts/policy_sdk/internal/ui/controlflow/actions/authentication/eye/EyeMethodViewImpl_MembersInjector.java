/*
 * Fills EyeMethodViewImpl's presenter field, typed as the EyeMethodPresenter interface, from a
 * Provider. This is done either through the MembersInjector instance or through the static helper.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EyeMethodViewImpl_MembersInjector implements MembersInjector<EyeMethodViewImpl> {
  private final Provider<EyeMethodPresenter> mPresenterProvider;

  public EyeMethodViewImpl_MembersInjector(Provider<EyeMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EyeMethodViewImpl> create(
      Provider<EyeMethodPresenter> mPresenterProvider) {
    return new EyeMethodViewImpl_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EyeMethodViewImpl instance) {
    // A null instance fails at once with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether views share a presenter depends on the provider's
    // binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      EyeMethodViewImpl instance,
      Provider<EyeMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
