/*
 * Fills the four @Inject fields declared in PreVideoSchedulingFragment, plus the network field it
 * inherits, from five providers fixed at construction. injectMembers rejects a null fragment
 * first, then calls each provider's get() once and assigns the results in declaration order. It
 * must run before the fragment's view is created, because onViewCreated uses analytics and the
 * callbacks use router, onboardingData and preferences.
 */
package com.solletor.fragment.onboarding;

import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class PreVideoSchedulingFragmentMembersInjector implements MembersInjector<PreVideoSchedulingFragment> {
  private final Provider<ConnectivityChecker> connectivityChecker;

  private final Provider<ScreenNavigator> router;

  private final Provider<OnboardingData> onboardingData;

  private final Provider<AnalyticsManager> analytics;

  private final Provider<PreferencesStore> preferences;

  public PreVideoSchedulingFragmentMembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<ScreenNavigator> router, Provider<OnboardingData> onboardingData, Provider<AnalyticsManager> analytics, Provider<PreferencesStore> preferences) {
    this.connectivityChecker = connectivityChecker;
    this.router = router;
    this.onboardingData = onboardingData;
    this.analytics = analytics;
    this.preferences = preferences;
  }

  public static MembersInjector<PreVideoSchedulingFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<ScreenNavigator> router, Provider<OnboardingData> onboardingData, Provider<AnalyticsManager> analytics, Provider<PreferencesStore> preferences) {
    return new PreVideoSchedulingFragmentMembersInjector(connectivityChecker, router, onboardingData, analytics, preferences);
  }

  @Override public void injectMembers(PreVideoSchedulingFragment instance) {
    // No provider runs when the fragment is null; the NullPointerException is thrown first.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment class declares no network field, so this writes the one it inherits from
    // BaseScreenFragment.
    instance.network = connectivityChecker.get();
    instance.router = router.get();
    instance.onboardingData = onboardingData.get();
    instance.analytics = analytics.get();
    // preferences later supplies the intro screen that the fragment pushes after the abort is
    // confirmed.
    instance.preferences = preferences.get();
  }
}
