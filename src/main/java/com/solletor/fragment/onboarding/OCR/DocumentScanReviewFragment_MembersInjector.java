/*
 * Fills the dependency fields of a DocumentScanReviewFragment from seven Dagger providers. The
 * constructor or create captures the providers. injectMembers later pulls one instance from each
 * and writes it into the fragment, so it must run before the fragment reads any of those fields.
 * Some field names differ from the provider names: the connectivity checker lands in network and
 * the notifier lands in pepperNotificationManager.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.PepperNotifier;
import unnamed.ScreenNavigator;

public final class DocumentScanReviewFragment_MembersInjector
  implements MembersInjector<DocumentScanReviewFragment>
{
  /**
   * Providers are kept instead of instances, so each injectMembers call asks for a value at
   * injection time. Whether that value is shared or new depends on how the provider was bound.
   */
  private final Provider<ConnectivityChecker> connectivityChecker;
  private final Provider<ScreenNavigator> navigator;
  private final Provider<AnalyticsManager> analytics;
  private final Provider<ImageStorage> bitmapStore;
  private final Provider<OnboardingData> onboardingData;
  private final Provider<ResourceStrings> stringsMapper;
  private final Provider<PepperNotifier> notificationManager;
  
  public DocumentScanReviewFragment_MembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<ImageStorage> bitmapStore, Provider<OnboardingData> onboardingData, Provider<ResourceStrings> stringsMapper, Provider<PepperNotifier> notificationManager)
  {
    this.connectivityChecker = connectivityChecker;
    this.navigator = navigator;
    this.analytics = analytics;
    this.bitmapStore = bitmapStore;
    this.onboardingData = onboardingData;
    this.stringsMapper = stringsMapper;
    this.notificationManager = notificationManager;
  }
  
  /**
   * Static factory that only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<DocumentScanReviewFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<ImageStorage> bitmapStore, Provider<OnboardingData> onboardingData, Provider<ResourceStrings> stringsMapper, Provider<PepperNotifier> notificationManager)
  {
    return new DocumentScanReviewFragment_MembersInjector(connectivityChecker, navigator, analytics, bitmapStore, onboardingData, stringsMapper, notificationManager);
  }
  
  @Override
  public void injectMembers(DocumentScanReviewFragment fragment)
  {
    // Null is rejected before any provider is called, so a null fragment causes no provider
    // lookups.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.network = this.connectivityChecker.get();
    fragment.navigator = this.navigator.get();
    fragment.analytics = this.analytics.get();
    fragment.bitmapStore = this.bitmapStore.get();
    fragment.onboardingData = this.onboardingData.get();
    fragment.stringsMapper = this.stringsMapper.get();
    fragment.pepperNotificationManager = this.notificationManager.get();
  }
}
