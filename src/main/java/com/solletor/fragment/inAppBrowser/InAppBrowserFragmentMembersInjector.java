/*
 * Supplies an InAppBrowserFragment with two dependencies, a ConnectivityChecker and an
 * InAppBrowserPresenter. It keeps one provider for each and calls both only when injectMembers
 * runs.
 */
package com.solletor.fragment.inAppBrowser;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class InAppBrowserFragmentMembersInjector implements MembersInjector<InAppBrowserFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<InAppBrowserPresenter> presenterProvider;

  public InAppBrowserFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider,
                                             Provider<InAppBrowserPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InAppBrowserFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<InAppBrowserPresenter> presenterProvider) {
    return new InAppBrowserFragmentMembersInjector(networkProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InAppBrowserFragment instance) {
    // A null fragment is refused before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The network field is set before the presenter, so if the presenter provider throws, the
    // fragment keeps a fresh network value but a stale or unset presenter.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
