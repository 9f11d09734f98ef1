/*
 * Supplies an IntroFragment with six dependencies: connectivity checking, navigation, analytics,
 * stored preferences, onboarding data and a KycImporter. The constructor, or create which forwards
 * to it, stores one provider for each. injectMembers later resolves all six in order and assigns
 * them to the fragment's fields, so nothing is looked up until injection time.
 */
package com.solletor.fragment.intro;

import com.solletor.features.kyc.KycImporter;
import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class IntroFragmentMembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PreferencesStore> settingsProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<KycImporter> kycFeatureProvider;

  /**
   * Stores the providers as given without calling or checking any of them; a null provider only
   * fails later, at its get() call inside injectMembers.
   */
  public IntroFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PreferencesStore> settingsProvider, Provider<OnboardingData> onboardingDataProvider,
      Provider<KycImporter> kycFeatureProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.kycFeatureProvider = kycFeatureProvider;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<PreferencesStore> settingsProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<KycImporter> kycFeatureProvider) {
    // Arguments pass through unchanged; each has a distinct Provider type argument, so a swapped
    // pair fails to compile.
    return new IntroFragmentMembersInjector(networkProvider, navigatorProvider, analyticsProvider, settingsProvider, onboardingDataProvider, kycFeatureProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // Refusing null up front means no provider is called for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a later provider throws, the earlier fields stay assigned
    // and the fragment is left partly injected.
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.analytics = analyticsProvider.get();
    // The fragment's settings field holds the PreferencesStore, and kycFeature below holds the
    // KycImporter; the names differ from the types, so pair them by provider.
    instance.settings = settingsProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
    instance.kycFeature = kycFeatureProvider.get();
  }
}
