/*
 * Fills a YoungAdultWelcomeFragment's network and presenter fields from two Dagger providers after
 * the fragment is created; the providers are stored by create or the constructor and consulted
 * only inside injectMembers.
 */
package com.solletor.fragment.youngAdultWelcome;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class YoungAdultWelcomeFragment_MembersInjector implements MembersInjector<YoungAdultWelcomeFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<YoungAdultWelcomePresenter> presenterProvider;

  public YoungAdultWelcomeFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider, Provider<YoungAdultWelcomePresenter> presenterProvider) {
    this.networkProvider = networkProvider;

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YoungAdultWelcomeFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<YoungAdultWelcomePresenter> presenterProvider) {
    return new YoungAdultWelcomeFragment_MembersInjector(networkProvider, presenterProvider);
  }

  @Override
  public void injectMembers(YoungAdultWelcomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are overwritten on each call, so injecting the same fragment twice replaces the
    // earlier values with new provider results.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
  }

}
