package com.solletor.fragment.onboarding.OCR;

import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import unnamed.PepperNotifier;
import unnamed.ScreenNavigator;

/**
 * Builds a new OcrIntroPresenter on every get(); nothing is cached here.
 */
public final class OcrIntroPresenter_Factory
  implements Factory<OcrIntroPresenter>
{
  private final MembersInjector<OcrIntroPresenter> membersInjector;
  private final Provider<OnboardingData> onboardingData;
  private final Provider<AnalyticsManager> analytics;
  private final Provider<ScreenNavigator> navigator;
  private final Provider<PreferencesStore> preferences;
  private final Provider<ResourceStrings> stringsMapper;
  private final Provider<PepperNotifier> notificationManager;
  
  /**
   * The parameter order follows the presenter constructor (navigator, analytics, onboardingData,
   * ...), not the field declaration order.
   */
  public OcrIntroPresenter_Factory(MembersInjector<OcrIntroPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<OnboardingData> onboardingData, Provider<PreferencesStore> preferences, Provider<ResourceStrings> stringsMapper, Provider<PepperNotifier> notificationManager)
  {
    this.membersInjector = membersInjector;
    this.navigator = navigator;
    this.analytics = analytics;
    this.onboardingData = onboardingData;
    this.preferences = preferences;
    this.stringsMapper = stringsMapper;
    this.notificationManager = notificationManager;
  }
  
  public static Factory<OcrIntroPresenter> create(MembersInjector<OcrIntroPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<OnboardingData> onboardingData, Provider<PreferencesStore> preferences, Provider<ResourceStrings> stringsMapper, Provider<PepperNotifier> notificationManager)
  {
    return new OcrIntroPresenter_Factory(membersInjector, navigator, analytics, onboardingData, preferences, stringsMapper, notificationManager);
  }
  
  @Override
  public OcrIntroPresenter get()
  {
    // Six dependencies go to the constructor first. Field injection runs afterwards, so the
    // constructor cannot rely on injected members.
    OcrIntroPresenter presenter = new OcrIntroPresenter(this.navigator.get(), this.analytics.get(), this.onboardingData.get(), this.preferences.get(), this.stringsMapper.get(), this.notificationManager.get());
    this.membersInjector.injectMembers(presenter);
    return presenter;
  }
}
