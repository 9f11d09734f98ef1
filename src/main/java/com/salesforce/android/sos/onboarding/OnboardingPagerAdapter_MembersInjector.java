/*
 * Fills the injected fields of an OnboardingPagerAdapter. The supertype injector runs first for
 * PagerAdapter members, then the card array is fetched from its provider and assigned. The
 * provider is queried on every injection, so whether two adapters share one array depends on how
 * that provider is bound.
 */
package com.salesforce.android.sos.onboarding;

import dagger.MembersInjector;

import android.support.v4.view.PagerAdapter;

import javax.inject.Provider;


public final class OnboardingPagerAdapter_MembersInjector
    implements MembersInjector<OnboardingPagerAdapter> {
  private final MembersInjector<PagerAdapter> supertypeInjector;
  private final Provider<Integer[]> mCarouselCardsProvider;

  public OnboardingPagerAdapter_MembersInjector(
      MembersInjector<PagerAdapter> supertypeInjector,
      Provider<Integer[]> mCarouselCardsProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCarouselCardsProvider = mCarouselCardsProvider;
  }

  @Override
  public void injectMembers(OnboardingPagerAdapter instance) {
    // A null instance is rejected before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mCarouselCards = mCarouselCardsProvider.get();
  }

  public static MembersInjector<OnboardingPagerAdapter> create(
      MembersInjector<PagerAdapter> supertypeInjector,
      Provider<Integer[]> mCarouselCardsProvider) {
    return new OnboardingPagerAdapter_MembersInjector(supertypeInjector, mCarouselCardsProvider);
  }
}
