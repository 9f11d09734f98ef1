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
 * Same dependencies and construction steps as OcrIntroPresenter_Factory, but it produces
 * OcrExplainPresenter, one new instance per get().
 */
public final class OcrExplainPresenter_Factory
  implements Factory<OcrExplainPresenter>
{
  private final MembersInjector<OcrExplainPresenter> membersInjector;
  private final Provider<OnboardingData> onboardingData;
  private final Provider<AnalyticsManager> analytics;
  private final Provider<ScreenNavigator> navigator;
  private final Provider<PreferencesStore> preferences;
  private final Provider<ResourceStrings> stringsMapper;
  private final Provider<PepperNotifier> notificationManager;
  
  /**
   * The parameter order matches the OcrExplainPresenter constructor rather than the field order.
   */
  public OcrExplainPresenter_Factory(MembersInjector<OcrExplainPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<OnboardingData> onboardingData, Provider<PreferencesStore> preferences, Provider<ResourceStrings> stringsMapper, Provider<PepperNotifier> notificationManager)
  {
    this.membersInjector = membersInjector;
    this.navigator = navigator;
    this.analytics = analytics;
    this.onboardingData = onboardingData;
    this.preferences = preferences;
    this.stringsMapper = stringsMapper;
    this.notificationManager = notificationManager;
  }
  
  public static Factory<OcrExplainPresenter> create(MembersInjector<OcrExplainPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<OnboardingData> onboardingData, Provider<PreferencesStore> preferences, Provider<ResourceStrings> stringsMapper, Provider<PepperNotifier> notificationManager)
  {
    return new OcrExplainPresenter_Factory(membersInjector, navigator, analytics, onboardingData, preferences, stringsMapper, notificationManager);
  }
  
  @Override
  public OcrExplainPresenter get()
  {
    // The constructor receives six dependencies before membersInjector runs, so injected members
    // are unset during construction.
    OcrExplainPresenter presenter = new OcrExplainPresenter(this.navigator.get(), this.analytics.get(), this.onboardingData.get(), this.preferences.get(), this.stringsMapper.get(), this.notificationManager.get());
    this.membersInjector.injectMembers(presenter);
    return presenter;
  }
}
