/*
 * Dagger members injector that sets InformationActionViewImpl's presenter field from a provider,
 * either through injectMembers or through the static helper.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.information;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InformationActionViewImpl_MembersInjector implements MembersInjector<InformationActionViewImpl> {
  private final Provider<InformationActionPresenter> mPresenterProvider;

  public InformationActionViewImpl_MembersInjector(Provider<InformationActionPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InformationActionViewImpl instance) {
    // A null view is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether views share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<InformationActionViewImpl> create(Provider<InformationActionPresenter> mPresenterProvider) {  
      return new InformationActionViewImpl_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(InformationActionViewImpl instance, Provider<InformationActionPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
