/*
 * Supplies a KycBlockerFragment with its connectivity checker and presenter from two providers.
 * create wraps the providers, and injectMembers, called per fragment, reads each provider again
 * and writes the network and presenter fields.
 */
package com.solletor.features.kyc.blocker;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class KycBlockerFragment_MembersInjector implements MembersInjector<KycBlockerFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<KycBlockerPresenter> presenterProvider;

  public KycBlockerFragment_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<KycBlockerPresenter> presenterProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KycBlockerFragment> create(Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<KycBlockerPresenter> presenterProvider) {
    return new KycBlockerFragment_MembersInjector(connectivityCheckerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KycBlockerFragment injected) {
    // A null fragment fails with NullPointerException before either provider is asked for a value.
    if (injected == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injected.network = connectivityCheckerProvider.get();
    injected.presenter = presenterProvider.get();
  }
}
