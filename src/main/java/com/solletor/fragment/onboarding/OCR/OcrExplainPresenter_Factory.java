/*
 * Supplies OcrExplainPresenter objects for Dagger. The membersInjector and six providers are
 * stored once. Each get() resolves the six providers left to right, navigator first and the pepper
 * notifier last, builds the presenter with them, and passes it through members injection before
 * returning it. Because resolution happens inside get(), each presenter receives whatever a
 * provider returns at that call, a shared object or a new one.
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
 * Same dependencies and construction steps as OcrIntroPresenter_Factory, but it produces
 * OcrExplainPresenter, one new instance per get().
 */
public final class OcrExplainPresenter_Factory
  implements Factory<OcrExplainPresenter>
{
  /**
   * The fields are declared in a different order than they are assigned and passed; only the
   * constructor's parameter order decides which value reaches which presenter parameter.
   */
  private final MembersInjector<OcrExplainPresenter> membersInjector;
  private final Provider<OnboardingData> onboardingDataProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<PreferencesStore> preferencesProvider;
  private final Provider<ResourceStrings> stringsMapperProvider;
  private final Provider<PepperNotifier> pepperNotificationManagerProvider;
  
  /**
   * The parameter order matches the OcrExplainPresenter constructor rather than the field order.
   */
  public OcrExplainPresenter_Factory(MembersInjector<OcrExplainPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<PreferencesStore> preferencesProvider, Provider<ResourceStrings> stringsMapperProvider, Provider<PepperNotifier> pepperNotificationManagerProvider)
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
   * Static shortcut around the constructor with identical parameters; it exposes only the Factory
   * interface type.
   */
  public static Factory<OcrExplainPresenter> create(MembersInjector<OcrExplainPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<PreferencesStore> preferencesProvider, Provider<ResourceStrings> stringsMapperProvider, Provider<PepperNotifier> pepperNotificationManagerProvider)
  {
    return new OcrExplainPresenter_Factory(membersInjector, navigatorProvider, analyticsProvider, onboardingDataProvider, preferencesProvider, stringsMapperProvider, pepperNotificationManagerProvider);
  }
  
  /**
   * Dagger's Factory is a Provider, so this is the method callers invoke to obtain a presenter.
   */
  @Override
  public OcrExplainPresenter get()
  {
    // The constructor receives six dependencies before membersInjector runs, so injected members
    // are unset during construction.
    OcrExplainPresenter presenter = new OcrExplainPresenter(this.navigatorProvider.get(), this.analyticsProvider.get(), this.onboardingDataProvider.get(), this.preferencesProvider.get(), this.stringsMapperProvider.get(), this.pepperNotificationManagerProvider.get());
    // An exception from injection propagates out of get(), and the presenter already built is not
    // returned.
    this.membersInjector.injectMembers(presenter);
    return presenter;
  }
}
