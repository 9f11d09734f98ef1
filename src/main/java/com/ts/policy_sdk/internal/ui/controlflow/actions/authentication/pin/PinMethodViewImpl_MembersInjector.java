/*
 * Sets the presenter field of PinMethodViewImpl from a Dagger provider. injectMembers and the
 * static injectMPresenter both call the provider's get and assign the result, and create builds an
 * injector around a provider.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PinMethodViewImpl_MembersInjector implements MembersInjector<PinMethodViewImpl> {
  private final Provider<PinMethodPresenter> mPresenterProvider;

  public PinMethodViewImpl_MembersInjector(
      Provider<PinMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PinMethodViewImpl instance) {
    // A null view is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PinMethodViewImpl> create(
      Provider<PinMethodPresenter> mPresenterProvider) {
    return new PinMethodViewImpl_MembersInjector(mPresenterProvider);    
  }

  public static void injectMPresenter(
      PinMethodViewImpl instance, Provider<PinMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
