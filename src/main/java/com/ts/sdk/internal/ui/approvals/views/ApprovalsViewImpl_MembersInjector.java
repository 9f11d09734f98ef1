package com.ts.sdk.internal.ui.approvals.views;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ApprovalsViewImpl_MembersInjector implements MembersInjector<ApprovalsViewImpl> {
  private final Provider<ApprovalsViewPresenter> mPresenterProvider;

  public ApprovalsViewImpl_MembersInjector(Provider<ApprovalsViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApprovalsViewImpl> create(Provider<ApprovalsViewPresenter> mPresenterProvider) {
    return new ApprovalsViewImpl_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApprovalsViewImpl instance) {
    // Fails fast with a message instead of an anonymous NullPointerException on the assignment
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again. Whether instances are shared depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance.
   */
  public static void injectMPresenter(ApprovalsViewImpl instance, Provider<ApprovalsViewPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
