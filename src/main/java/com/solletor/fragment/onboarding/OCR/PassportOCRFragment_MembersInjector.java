/*
 * Injects a PassportOCRFragment with six dependencies: the connectivity checker into network, the
 * onboarding data, the screen navigator, image storage as imageSaver, analytics, and resource
 * strings as resourceProvider. The providers are captured once. Each one is asked for one instance
 * per injectMembers call, which must finish before the fragment's scan handlers use
 * onboardingData.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class PassportOCRFragment_MembersInjector
  implements MembersInjector<PassportOCRFragment>
{
  private final Provider<ConnectivityChecker> connectivityChecker;
  private final Provider<OnboardingData> onboardingData;
  private final Provider<ImageStorage> imageSaver;
  private final Provider<ResourceStrings> resourceProvider;
  private final Provider<AnalyticsManager> analytics;
  private final Provider<ScreenNavigator> navigator;
  
  /**
   * The parameters come in a different order from the field declarations: navigator third,
   * imageSaver fourth and resourceProvider last. Every parameter has a distinct type, so a call
   * with the arguments out of order fails to compile instead of wiring the wrong provider.
   */
  public PassportOCRFragment_MembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<OnboardingData> onboardingData, Provider<ScreenNavigator> navigator, Provider<ImageStorage> imageSaver, Provider<AnalyticsManager> analytics, Provider<ResourceStrings> resourceProvider)
  {
    this.connectivityChecker = connectivityChecker;
    this.onboardingData = onboardingData;
    this.navigator = navigator;
    this.imageSaver = imageSaver;
    this.analytics = analytics;
    this.resourceProvider = resourceProvider;
  }
  
  public static MembersInjector<PassportOCRFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<OnboardingData> onboardingData, Provider<ScreenNavigator> navigator, Provider<ImageStorage> imageSaver, Provider<AnalyticsManager> analytics, Provider<ResourceStrings> resourceProvider)
  {
    return new PassportOCRFragment_MembersInjector(connectivityChecker, onboardingData, navigator, imageSaver, analytics, resourceProvider);
  }
  
  @Override
  public void injectMembers(PassportOCRFragment fragment)
  {
    // Null is rejected before any provider is called.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.network = this.connectivityChecker.get();
    fragment.onboardingData = this.onboardingData.get();
    fragment.navigator = this.navigator.get();
    fragment.imageSaver = this.imageSaver.get();
    fragment.analytics = this.analytics.get();
    fragment.resourceProvider = this.resourceProvider.get();
  }
}
