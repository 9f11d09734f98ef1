/*
 * Builds OnboardingPagerAdapter instances for the dependency graph. get calls the no-argument
 * constructor and then runs the members injector, so every returned adapter already has its card
 * array. Each call yields a new adapter.
 */
package com.salesforce.android.sos.onboarding;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class OnboardingPagerAdapter_Factory implements Factory<OnboardingPagerAdapter> {
  private final MembersInjector<OnboardingPagerAdapter> membersInjector;

  public OnboardingPagerAdapter_Factory(MembersInjector<OnboardingPagerAdapter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OnboardingPagerAdapter get() {
    OnboardingPagerAdapter adapter = new OnboardingPagerAdapter();
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<OnboardingPagerAdapter> create(
      MembersInjector<OnboardingPagerAdapter> membersInjector) {
    return new OnboardingPagerAdapter_Factory(membersInjector);
  }
}
