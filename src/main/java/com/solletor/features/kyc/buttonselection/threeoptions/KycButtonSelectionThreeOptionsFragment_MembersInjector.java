/*
 * Injects a KycButtonSelectionThreeOptionsFragment with a connectivity checker and a presenter
 * taken from two providers. create wraps the providers, and injectMembers is then called per
 * fragment. It queries each provider on every call, so whether instances are shared depends on how
 * those providers are bound.
 */
package com.solletor.features.kyc.buttonselection.threeoptions;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class KycButtonSelectionThreeOptionsFragment_MembersInjector implements
    MembersInjector<KycButtonSelectionThreeOptionsFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<KycButtonSelectionThreeOptionsPresenter> presenterProvider;

  public KycButtonSelectionThreeOptionsFragment_MembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<KycButtonSelectionThreeOptionsPresenter> presenterProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KycButtonSelectionThreeOptionsFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<KycButtonSelectionThreeOptionsPresenter> presenterProvider) {
    return new KycButtonSelectionThreeOptionsFragment_MembersInjector(connectivityCheckerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KycButtonSelectionThreeOptionsFragment injected) {
    // Null input throws NullPointerException before any provider is asked for a value.
    if (injected == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The connectivity checker is stored in the fragment's network field, whose name differs from
    // the provider's.
    injected.network = connectivityCheckerProvider.get();
    injected.presenter = presenterProvider.get();
  }
}
