/*
 * Dagger members injector for a ReferralPresenter. Each injectMembers call asks the preferences
 * store provider for a value, so whether presenters share one store depends on that provider's
 * scope.
 */
package com.solletor.feature.referral;

import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets the preferences field of a ReferralPresenter. Its type matches the membersInjector that
 * ReferralPresenterFactory applies after construction.
 */
public final class ReferralPickFriendsPresenterInjector implements MembersInjector<ReferralPresenter> {
  private final Provider<PreferencesStore> preferencesStoreProvider;

  public ReferralPickFriendsPresenterInjector(Provider<PreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  public static MembersInjector<ReferralPresenter> create(
      Provider<PreferencesStore> preferencesStoreProvider) {
    return new ReferralPickFriendsPresenterInjector(preferencesStoreProvider);
  }

  @Override
  public void injectMembers(ReferralPresenter instance) {
    // A null presenter is rejected with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesStoreProvider.get();
  }
}
