package com.solletor.fragment.onboarding.OCR;

import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingRxEndpoint;
import com.solletor.util.ImageStorage;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import unnamed.LdbConfigProvider;
import unnamed.ScreenNavigator;

/**
 * Creates a new FaceLivenessPresenter on every get(), passing seven constructor dependencies and
 * then applying field injection.
 */
public final class FaceLivenessPresenter_Factory
  implements Factory<FaceLivenessPresenter>
{
  private final MembersInjector<FaceLivenessPresenter> membersInjector;
  private final Provider<OnboardingData> onboardingData;
  private final Provider<AnalyticsManager> analytics;
  private final Provider<ScreenNavigator> navigator;
  private final Provider<PreferencesStore> preferences;
  private final Provider<OnboardingRxEndpoint> onboardingRxEndpoint;
  private final Provider<ImageStorage> bitmapStore;
  private final Provider<LdbConfigProvider> environment;
  
  /**
   * bitmapStore comes before preferences here, in create and in the presenter constructor, while
   * the fields are declared in another order.
   */
  public FaceLivenessPresenter_Factory(MembersInjector<FaceLivenessPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<OnboardingData> onboardingData, Provider<ImageStorage> bitmapStore, Provider<PreferencesStore> preferences, Provider<OnboardingRxEndpoint> onboardingRxEndpoint, Provider<LdbConfigProvider> environment)
  {
    this.membersInjector = membersInjector;
    this.navigator = navigator;
    this.analytics = analytics;
    this.onboardingData = onboardingData;
    this.bitmapStore = bitmapStore;
    this.preferences = preferences;
    this.onboardingRxEndpoint = onboardingRxEndpoint;
    this.environment = environment;
  }
  
  public static Factory<FaceLivenessPresenter> create(MembersInjector<FaceLivenessPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<OnboardingData> onboardingData, Provider<ImageStorage> bitmapStore, Provider<PreferencesStore> preferences, Provider<OnboardingRxEndpoint> onboardingRxEndpoint, Provider<LdbConfigProvider> environment)
  {
    return new FaceLivenessPresenter_Factory(membersInjector, navigator, analytics, onboardingData, bitmapStore, preferences, onboardingRxEndpoint, environment);
  }
  
  @Override
  public FaceLivenessPresenter get()
  {
    // The constructor runs before membersInjector, so members it injects are still unset inside
    // the constructor.
    FaceLivenessPresenter presenter = new FaceLivenessPresenter(this.navigator.get(), this.analytics.get(), this.onboardingData.get(), this.bitmapStore.get(), this.preferences.get(), this.onboardingRxEndpoint.get(), this.environment.get());
    this.membersInjector.injectMembers(presenter);
    return presenter;
  }
}
