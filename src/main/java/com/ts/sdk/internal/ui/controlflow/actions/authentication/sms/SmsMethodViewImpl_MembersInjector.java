/*
 * Injects the single SMS presenter field of SmsMethodViewImpl from a Dagger provider captured at
 * construction, either through injectMembers or through the static injectMPresenter helper.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.sms;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SmsMethodViewImpl_MembersInjector implements MembersInjector<SmsMethodViewImpl> {
  private final Provider<SmsMethodPresenter> mPresenterProvider;

  public SmsMethodViewImpl_MembersInjector(Provider<SmsMethodPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmsMethodViewImpl> create(
      Provider<SmsMethodPresenter> mPresenterProvider) {  
    return new SmsMethodViewImpl_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmsMethodViewImpl instance) {
    // A null view fails with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SmsMethodViewImpl instance, Provider<SmsMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
