/*
 * Supplies OcrIntroPresenter objects for Dagger with the same wiring as
 * OcrExplainPresenter_Factory: a membersInjector plus six providers for the navigator, analytics,
 * onboarding data, preferences, resource strings and pepper notifier. get() resolves these
 * providers in that order, calls the presenter constructor with the results, then lets the
 * membersInjector set the remaining members. The final fields are written once in the constructor
 * and only read by get(), so the factory can serve any number of calls.
 */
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
  /**
   * The field declaration order differs from the constructor's parameter order; only the parameter
   * order decides which value reaches which presenter parameter.
   */
  private final MembersInjector<OcrIntroPresenter> membersInjector;
  private final Provider<OnboardingData> onboardingDataProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<PreferencesStore> preferencesProvider;
  private final Provider<ResourceStrings> stringsMapperProvider;
  private final Provider<PepperNotifier> pepperNotificationManagerProvider;
  
  /**
   * The parameter order follows the presenter constructor (navigatorProvider, analyticsProvider,
   * onboardingDataProvider, ...), not the field declaration order.
   */
  public OcrIntroPresenter_Factory(MembersInjector<OcrIntroPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<PreferencesStore> preferencesProvider, Provider<ResourceStrings> stringsMapperProvider, Provider<PepperNotifier> pepperNotificationManagerProvider)
  {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringsMapperProvider = stringsMapperProvider;
    this.pepperNotificationManagerProvider = pepperNotificationManagerProvider;
  }
  
  /**
   * Forwards its seven arguments unchanged to the constructor and exposes only the Factory type.
   */
  public static Factory<OcrIntroPresenter> create(MembersInjector<OcrIntroPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<PreferencesStore> preferencesProvider, Provider<ResourceStrings> stringsMapperProvider, Provider<PepperNotifier> pepperNotificationManagerProvider)
  {
    return new OcrIntroPresenter_Factory(membersInjector, navigatorProvider, analyticsProvider, onboardingDataProvider, preferencesProvider, stringsMapperProvider, pepperNotificationManagerProvider);
  }
  
  /**
   * Factory extends Provider, so callers obtain a presenter through this get().
   */
  @Override
  public OcrIntroPresenter get()
  {
    // Six dependencies go to the constructor first. Field injection runs afterwards, so the
    // constructor cannot rely on injected members.
    OcrIntroPresenter presenter = new OcrIntroPresenter(this.navigatorProvider.get(), this.analyticsProvider.get(), this.onboardingDataProvider.get(), this.preferencesProvider.get(), this.stringsMapperProvider.get(), this.pepperNotificationManagerProvider.get());
    // If injection throws, the exception leaves get() and the presenter just built is discarded.
    this.membersInjector.injectMembers(presenter);
    return presenter;
  }
}
