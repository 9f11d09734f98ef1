/*
 * Fills the two-option fragment's injected fields for Dagger. The component passes in one Provider
 * per dependency, and injectMembers takes a value from each and writes it straight into the
 * fragment's network and presenter fields, so those fields must be visible from this package.
 */
package com.solletor.features.kyc.buttonselection.twooptions;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class KycButtonSelectionTwoOptionsFragment_MembersInjector implements MembersInjector<KycButtonSelectionTwoOptionsFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<KycButtonSelectionTwoOptionsPresenter> presenterProvider;

  public KycButtonSelectionTwoOptionsFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<KycButtonSelectionTwoOptionsPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KycButtonSelectionTwoOptionsFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<KycButtonSelectionTwoOptionsPresenter> presenterProvider) {
    return new KycButtonSelectionTwoOptionsFragment_MembersInjector(networkProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KycButtonSelectionTwoOptionsFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no dependency is
    // built for a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a provider throws, network may already be set while
    // presenter is not.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
