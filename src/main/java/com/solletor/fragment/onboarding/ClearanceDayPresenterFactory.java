package com.solletor.fragment.onboarding;

import com.solletor.core.OnboardingPhaseRouter;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingEndpoint;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds ClearanceDayPresenter from seven providers, then applies field injection.
 */
public final class ClearanceDayPresenterFactory implements Factory<ClearanceDayPresenter> {
  private final MembersInjector<ClearanceDayPresenter> membersInjector;

  private final Provider<ScreenNavigator> navigator;

  private final Provider<AnalyticsManager> analytics;

  private final Provider<OnboardingEndpoint> onboardingEndpoint;

  private final Provider<OnboardingV2RxEndpoint> onboardingV2Endpoint;

  private final Provider<OnboardingData> onboardingData;

  private final Provider<OnboardingPhaseRouter> onboardingManager;

  private final Provider<ErrorHandler> errorHandler;

  /**
   * onboardingEndpoint and onboardingV2Endpoint have distinct types, OnboardingEndpoint and
   * OnboardingV2RxEndpoint. onboardingManager holds an OnboardingPhaseRouter.
   */
  public ClearanceDayPresenterFactory(MembersInjector<ClearanceDayPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<OnboardingEndpoint> onboardingEndpoint, Provider<OnboardingV2RxEndpoint> onboardingV2Endpoint, Provider<OnboardingData> onboardingData, Provider<OnboardingPhaseRouter> onboardingManager, Provider<ErrorHandler> errorHandler) {
    this.membersInjector = membersInjector;
    this.navigator = navigator;
    this.analytics = analytics;
    this.onboardingEndpoint = onboardingEndpoint;
    this.onboardingV2Endpoint = onboardingV2Endpoint;
    this.onboardingData = onboardingData;
    this.onboardingManager = onboardingManager;
    this.errorHandler = errorHandler;
  }

  public static Factory<ClearanceDayPresenter> create(MembersInjector<ClearanceDayPresenter> membersInjector, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics, Provider<OnboardingEndpoint> onboardingEndpoint, Provider<OnboardingV2RxEndpoint> onboardingV2Endpoint, Provider<OnboardingData> onboardingData, Provider<OnboardingPhaseRouter> onboardingManager, Provider<ErrorHandler> errorHandler) {
    return new ClearanceDayPresenterFactory(membersInjector, navigator, analytics, onboardingEndpoint, onboardingV2Endpoint, onboardingData, onboardingManager, errorHandler);
  }

  /**
   * Every call creates a new presenter and queries each provider once. No instance is reused.
   */
  @Override public ClearanceDayPresenter get() {
    ClearanceDayPresenter result = new ClearanceDayPresenter(navigator.get(), analytics.get(), onboardingEndpoint.get(), onboardingV2Endpoint.get(), onboardingData.get(), onboardingManager.get(), errorHandler.get());
                                                                                                
                 
    membersInjector.injectMembers(result);
    return result;
  }
}
