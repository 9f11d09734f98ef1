/*
 * Supplies ClearanceDayPresenter objects through the dependency injection Factory interface. It
 * stores a members injector and seven providers: navigator, analytics, two onboarding endpoints,
 * onboarding data, the phase router and the error handler. get() resolves them in that order,
 * builds the presenter, applies field injection and returns it, while create() only forwards to
 * the constructor. The providers are read only inside get(), so building the factory creates no
 * dependencies.
 */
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
  /**
   * Fills the injectable fields and methods of each presenter once its constructor has run.
   */
  private final MembersInjector<ClearanceDayPresenter> membersInjector;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * OnboardingEndpoint and OnboardingV2RxEndpoint are distinct types with separate providers; the
   * presenter receives both, third and fourth.
   */
  private final Provider<OnboardingEndpoint> onboardingEndpointProvider;

  private final Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider;

  /**
   * Supplies the OnboardingData, passed fifth.
   */
  private final Provider<OnboardingData> onboardingDataProvider;

  /**
   * Supplies the OnboardingPhaseRouter, passed sixth, just ahead of the error handler.
   */
  private final Provider<OnboardingPhaseRouter> onboardingManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ClearanceDayPresenterFactory(MembersInjector<ClearanceDayPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingEndpoint> onboardingEndpointProvider, Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider, Provider<OnboardingData> onboardingDataProvider, Provider<OnboardingPhaseRouter> onboardingManagerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingEndpointProvider = onboardingEndpointProvider;
    this.onboardingV2RxEndpointProvider = onboardingV2RxEndpointProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Keeps the constructor's argument order, so callers can use either.
   */
  public static Factory<ClearanceDayPresenter> create(MembersInjector<ClearanceDayPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingEndpoint> onboardingEndpointProvider, Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider, Provider<OnboardingData> onboardingDataProvider, Provider<OnboardingPhaseRouter> onboardingManagerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new ClearanceDayPresenterFactory(membersInjector, navigatorProvider, analyticsProvider, onboardingEndpointProvider, onboardingV2RxEndpointProvider, onboardingDataProvider, onboardingManagerProvider, errorHandlerProvider);
  }

  /**
   * Every call creates a new presenter and queries each provider once. No instance is reused.
   */
  @Override public ClearanceDayPresenter get() {
    // Java evaluates the arguments left to right, so navigatorProvider is consulted first and
    // errorHandlerProvider last.
    ClearanceDayPresenter result = new ClearanceDayPresenter(navigatorProvider.get(), analyticsProvider.get(), onboardingEndpointProvider.get(), onboardingV2RxEndpointProvider.get(), onboardingDataProvider.get(), onboardingManagerProvider.get(), errorHandlerProvider.get());
                                                                                                
                 
    // The presenter stays in a local variable until injection finishes, so no caller can reach it
    // while its injected members are unset.
    membersInjector.injectMembers(result);
    return result;
  }
}
