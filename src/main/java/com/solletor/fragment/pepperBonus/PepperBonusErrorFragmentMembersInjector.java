/*
 * Fills the network field of a PepperBonusErrorFragment with a ConnectivityChecker taken from the
 * provider when injection runs.
 */
package com.solletor.fragment.pepperBonus;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class PepperBonusErrorFragmentMembersInjector implements MembersInjector<PepperBonusErrorFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  public PepperBonusErrorFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<PepperBonusErrorFragment> create(Provider<ConnectivityChecker> networkProvider) {
    return new PepperBonusErrorFragmentMembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(PepperBonusErrorFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injectMembers call, so whether fragments share one checker
    // depends on the provider's scope.
    instance.network = networkProvider.get();
  }
}
