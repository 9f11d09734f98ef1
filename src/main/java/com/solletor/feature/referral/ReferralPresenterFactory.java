/*
 * A Dagger factory that caches nothing and makes a new ReferralPresenter on every get call. It
 * passes a screen navigator and resource strings to the constructor and then hands the object to
 * the members injector.
 */
package com.solletor.feature.referral;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class ReferralPresenterFactory implements Factory<ReferralPresenter> {
  private final MembersInjector<ReferralPresenter> membersInjector;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ResourceStrings> resourceStringsProvider;

  public ReferralPresenterFactory(
      MembersInjector<ReferralPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ResourceStrings> resourceStringsProvider) {
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.resourceStringsProvider = resourceStringsProvider;
  }

  public static Factory<ReferralPresenter> create(
      MembersInjector<ReferralPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ResourceStrings> resourceStringsProvider) {
    return new ReferralPresenterFactory(membersInjector, screenNavigatorProvider, resourceStringsProvider);
  }

  @Override
  public ReferralPresenter get() {
    // The navigator is fetched before the resource strings, so if both providers would fail, the
    // navigator's error is the one seen.
    ReferralPresenter instance = new ReferralPresenter(screenNavigatorProvider.get(), resourceStringsProvider.get());
    // Any field injection, such as the preferences field that ReferralPickFriendsPresenterInjector
    // sets, happens here. Those fields are still unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
