/*
 * A Dagger factory that caches nothing and creates a new ContactsSummaryPresenter on every get
 * call. The navigator, referral contacts endpoint, referrals store and resource strings are
 * fetched from their providers in that order and passed to the constructor. The supplied members
 * injector then sets any field-injected dependencies on the finished object.
 */
package com.solletor.feature.referral;

import com.solletor.core.ReferralsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.ReferralContactsEndpoint;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class ContactsSummaryPresenterFactory implements Factory<ContactsSummaryPresenter> {
  private final MembersInjector<ContactsSummaryPresenter> membersInjector;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ReferralContactsEndpoint> referralContactsEndpointProvider;

  private final Provider<ReferralsStore> referralsStoreProvider;

  private final Provider<ResourceStrings> resourceStringsProvider;

  public ContactsSummaryPresenterFactory(
      MembersInjector<ContactsSummaryPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ReferralContactsEndpoint> referralContactsEndpointProvider,
      Provider<ReferralsStore> referralsStoreProvider,
      Provider<ResourceStrings> resourceStringsProvider) {
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.referralContactsEndpointProvider = referralContactsEndpointProvider;
    this.referralsStoreProvider = referralsStoreProvider;
    this.resourceStringsProvider = resourceStringsProvider;
  }

  public static Factory<ContactsSummaryPresenter> create(
      MembersInjector<ContactsSummaryPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ReferralContactsEndpoint> referralContactsEndpointProvider,
      Provider<ReferralsStore> referralsStoreProvider,
      Provider<ResourceStrings> resourceStringsProvider) {
    return new ContactsSummaryPresenterFactory(membersInjector, screenNavigatorProvider, referralContactsEndpointProvider, referralsStoreProvider, resourceStringsProvider);
  }

  @Override
  public ContactsSummaryPresenter get() {
    // Constructor arguments are resolved anew on each call, so each presenter gets whatever its
    // providers return now. A provider that throws aborts creation before any presenter exists.
    ContactsSummaryPresenter instance = new ContactsSummaryPresenter(screenNavigatorProvider.get(), referralContactsEndpointProvider.get(), referralsStoreProvider.get(), resourceStringsProvider.get());
    // Field injection runs only after construction, so injected fields are still unset while the
    // constructor runs and must not be used there.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
