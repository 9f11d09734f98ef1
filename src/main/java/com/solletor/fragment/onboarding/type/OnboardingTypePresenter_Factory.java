/*
 * Supplies OnboardingTypePresenter instances. Seven dependency providers and one members injector
 * are stored when the factory is built. Each get() resolves the seven providers in order into the
 * presenter constructor, then lets the injector fill in members on the finished object. The
 * presenter receives both OnboardingRxEndpoint and OnboardingV2RxEndpoint, each from its own
 * provider.
 */
package com.solletor.fragment.onboarding.type;

import com.solletor.core.OnboardingPhaseRouter;
import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingRxEndpoint;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds an OnboardingTypePresenter: constructor dependencies
 * first, then member injection.
 */
public final class OnboardingTypePresenter_Factory implements Factory<OnboardingTypePresenter> {
  /**
   * Used after construction in get(), so whatever it injects is absent while the presenter
   * constructor runs. A null injector makes get() throw NullPointerException.
   */
  private final MembersInjector<OnboardingTypePresenter> membersInjector;

  /**
   * Supplies the ScreenNavigator, which is the first constructor argument and the first provider
   * read in get().
   */
  private final Provider<ScreenNavigator> activityNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  /**
   * Supplies an OnboardingRxEndpoint, the fourth constructor argument. The V2 endpoint comes from
   * the next field.
   */
  private final Provider<OnboardingRxEndpoint> onboardingEndpointProvider;

  private final Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider;

  /**
   * Supplies the OnboardingPhaseRouter, sixth in the constructor's parameter order.
   */
  private final Provider<OnboardingPhaseRouter> onboardingManagerProvider;

  private final Provider<ResourceStrings> stringsMapperProvider;

  /**
   * Providers are only stored here. None is asked until get() runs, so building the factory has no
   * dependency side effects.
   */
  public OnboardingTypePresenter_Factory(
      MembersInjector<OnboardingTypePresenter> membersInjector,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingRxEndpoint> onboardingEndpointProvider,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider,
      Provider<OnboardingPhaseRouter> onboardingManagerProvider,
      Provider<ResourceStrings> stringsMapperProvider) {
    // Plain final-field assignments with no null checks, so a null provider fails only when get()
    // calls it.
    this.membersInjector = membersInjector;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.onboardingEndpointProvider = onboardingEndpointProvider;
    this.onboardingV2RxEndpointProvider = onboardingV2RxEndpointProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.stringsMapperProvider = stringsMapperProvider;
  }

  @Override
  public OnboardingTypePresenter get() {
    // Every call builds a new presenter. Arguments go by position in the presenter constructor's
    // order, and each provider yields a distinct type, so a swapped pair fails to compile.
    OnboardingTypePresenter presenter = new OnboardingTypePresenter(
        activityNavigatorProvider.get(), analyticsProvider.get(), onboardingDataProvider.get(), onboardingEndpointProvider.get(), onboardingV2RxEndpointProvider.get(), onboardingManagerProvider.get(), stringsMapperProvider.get());
                                                                                                
                                  
    // Reached only if all seven providers returned without throwing. Arguments are evaluated left
    // to right, so a throw at, say, the fifth leaves the first four already asked.
    membersInjector.injectMembers(presenter);
    // The factory keeps no reference to the presenter it returns.
    return presenter;
  }

  /**
   * Same as the constructor, so callers can build the factory without naming the class.
   */
  public static Factory<OnboardingTypePresenter> create(
      MembersInjector<OnboardingTypePresenter> membersInjector,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingRxEndpoint> onboardingEndpointProvider,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider,
      Provider<OnboardingPhaseRouter> onboardingManagerProvider,
      Provider<ResourceStrings> stringsMapperProvider) {
    // Forwards the eight arguments unchanged, in the constructor's order.
    return new OnboardingTypePresenter_Factory(membersInjector, activityNavigatorProvider, analyticsProvider, onboardingDataProvider, onboardingEndpointProvider, onboardingV2RxEndpointProvider, onboardingManagerProvider, stringsMapperProvider);
  }
}
