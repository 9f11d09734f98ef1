/*
 * A Dagger factory that caches nothing, for ReferralContactsPresenter. get takes a contacts
 * manager, a screen navigator and a referrals store from their providers in that order and builds
 * the presenter from them. It then runs the members injector on the presenter before returning it.
 */
package com.solletor.feature.referral;

import com.solletor.core.ReferralsStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class ReferralContactsPresenterFactory implements Factory<ReferralContactsPresenter> {
  private final MembersInjector<ReferralContactsPresenter> membersInjector;

  /**
   * This provider feeds only the constructor. The presenter receives a ContactsManager object, not
   * the provider, so it cannot ask for a second manager later.
   */
  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ReferralsStore> referralsStoreProvider;

  public ReferralContactsPresenterFactory(
      MembersInjector<ReferralContactsPresenter> membersInjector,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ReferralsStore> referralsStoreProvider) {
    this.membersInjector = membersInjector;
    this.contactsManagerProvider = contactsManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.referralsStoreProvider = referralsStoreProvider;
  }

  public static Factory<ReferralContactsPresenter> create(
      MembersInjector<ReferralContactsPresenter> membersInjector,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ReferralsStore> referralsStoreProvider) {
    return new ReferralContactsPresenterFactory(membersInjector, contactsManagerProvider, screenNavigatorProvider, referralsStoreProvider);
  }

  @Override
  public ReferralContactsPresenter get() {
    // A new presenter is made on every call. contactsManagerProvider is asked each time, so with
    // ContactsManagerFactory behind it each presenter also gets its own ContactsManager. Injected fields
    // are set only after the constructor has run.
    ReferralContactsPresenter instance = new ReferralContactsPresenter(contactsManagerProvider.get(), screenNavigatorProvider.get(), referralsStoreProvider.get());
    // If the injector throws, the presenter is dropped and never returned, so callers never see an
    // object whose injected fields are unset.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
