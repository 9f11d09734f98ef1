package com.solletor.fragment.onboarding.OCR;

import com.solletor.model.OnboardingData;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import unnamed.ScreenNavigator;

/**
 * Factory for DriverLicenceScanPresenter, returning a fresh instance with four constructor
 * dependencies on each get().
 */
public final class DriverLicenceScanPresenter_Factory
  implements Factory<DriverLicenceScanPresenter>
{
  private final MembersInjector<DriverLicenceScanPresenter> membersInjector;
  private final Provider<AnalyticsManager> analytics;
  private final Provider<ImageStorage> bitmapStore;
  private final Provider<ScreenNavigator> navigator;
  private final Provider<OnboardingData> onboardingData;
  
  /**
   * The parameter order follows the presenter constructor (navigator, analytics, onboardingData,
   * bitmapStore).
   */
  public DriverLicenceScanPresenter_Factory(MembersInjector<DriverLicenceScanPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<OnboardingData> onboardingData, Provider<ImageStorage> bitmapStore)
  {
    this.membersInjector = membersInjector;
    this.navigator = navigator;
    this.analytics = analytics;
    this.onboardingData = onboardingData;
    this.bitmapStore = bitmapStore;
  }
  
  public static Factory<DriverLicenceScanPresenter> create(MembersInjector<DriverLicenceScanPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<OnboardingData> onboardingData, Provider<ImageStorage> bitmapStore)
  {
    return new DriverLicenceScanPresenter_Factory(membersInjector, navigator, analytics, onboardingData, bitmapStore);
  }
  
  @Override
  public DriverLicenceScanPresenter get()
  {
    // Field injection follows construction, so injected members are usable only after get()
    // returns.
    DriverLicenceScanPresenter presenter = new DriverLicenceScanPresenter(this.navigator.get(), this.analytics.get(), this.onboardingData.get(), this.bitmapStore.get());
    this.membersInjector.injectMembers(presenter);
    return presenter;
  }
}
