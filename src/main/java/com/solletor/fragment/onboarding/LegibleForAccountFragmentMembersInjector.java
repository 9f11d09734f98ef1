/*
 * Fills the seven @Inject fields of LegibleForAccountFragment from providers fixed when the
 * injector is built. One injector is made per set of providers, through the constructor or create;
 * each injectMembers call then checks the fragment for null and calls get() on every provider,
 * writing each result straight into the matching fragment field. Whether two fragments end up
 * sharing an instance depends only on how each provider is bound.
 */
package com.solletor.fragment.onboarding;

import com.solletor.core.OnboardingScreenPicker;
import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class LegibleForAccountFragmentMembersInjector implements MembersInjector<LegibleForAccountFragment> {
  private final Provider<ConnectivityChecker> connectivityChecker;

  /**
   * Its value goes into the fragment field preDocumentsUploadTestHelper, whose name differs from
   * this one; the OnboardingScreenPicker type decides what is injected.
   */
  private final Provider<OnboardingScreenPicker> preDocumentsUploadHelper;

  private final Provider<ScreenNavigator> activityNavigator;

  private final Provider<OnboardingData> onboardingData;

  private final Provider<AnalyticsManager> analytics;

  private final Provider<PreferencesStore> preferences;

  private final Provider<ResourceStrings> stringsMapper;

  public LegibleForAccountFragmentMembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<OnboardingScreenPicker> preDocumentsUploadHelper, Provider<ScreenNavigator> activityNavigator, Provider<OnboardingData> onboardingData, Provider<AnalyticsManager> analytics, Provider<PreferencesStore> preferences, Provider<ResourceStrings> stringsMapper) {
    this.connectivityChecker = connectivityChecker;
    this.preDocumentsUploadHelper = preDocumentsUploadHelper;
    this.activityNavigator = activityNavigator;
    this.onboardingData = onboardingData;
    this.analytics = analytics;
    this.preferences = preferences;
    this.stringsMapper = stringsMapper;
  }

  /**
   * Static factory with the same result as the constructor. It returns the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<LegibleForAccountFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<OnboardingScreenPicker> preDocumentsUploadHelper, Provider<ScreenNavigator> activityNavigator, Provider<OnboardingData> onboardingData, Provider<AnalyticsManager> analytics, Provider<PreferencesStore> preferences, Provider<ResourceStrings> stringsMapper) {
    return new LegibleForAccountFragmentMembersInjector(connectivityChecker, preDocumentsUploadHelper, activityNavigator, onboardingData, analytics, preferences, stringsMapper);
  }

  @Override public void injectMembers(LegibleForAccountFragment instance) {
    // The null check runs before any provider is called, so a null fragment fails at once and no
    // dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's network field receives the connectivity checker. Each get() runs again on
    // every injection, so injecting two fragments asks each provider twice.
    instance.network = connectivityChecker.get();
    instance.preDocumentsUploadTestHelper = preDocumentsUploadHelper.get();
    instance.activityNavigator = activityNavigator.get();
    instance.onboardingData = onboardingData.get();
    instance.analytics = analytics.get();
    instance.preferences = preferences.get();
    instance.stringsMapper = stringsMapper.get();
  }
}
