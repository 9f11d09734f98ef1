/*
 * Supplies OnboardingTermsPresenter instances to the dependency graph. The constructor stores ten
 * references, nine providers and the members injector, without calling any of them. get() then
 * reads the nine providers into the presenter constructor and finishes the object through the
 * injector. The presenter receives three endpoint types, OnboardingEndpoint,
 * OnboardingV2RxEndpoint and OnboardingRxEndpoint, each from its own provider.
 */
package com.solletor.fragment.onboarding.terms;

import com.solletor.core.ResourceStrings;
import com.solletor.core.OnboardingPhaseRouter;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingEndpoint;
import com.solletor.network.endpoint.OnboardingRxEndpoint;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds an OnboardingTermsPresenter from nine providers, then applies the members injector. Each
 * get() asks every provider once, so an unscoped dependency is new for every presenter.
 */
public final class OnboardingTermsPresenterFactory implements Factory<OnboardingTermsPresenter> {
  /**
   * Applied last in get(). If it is null, get() throws NullPointerException only after the
   * presenter has been constructed.
   */
  private final MembersInjector<OnboardingTermsPresenter> membersInjector;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ResourceStrings> resourceStringsProvider;

  /**
   * Supplies the non-Rx OnboardingEndpoint. It and the two Rx endpoint providers are separate
   * types, so they cannot be exchanged silently in get().
   */
  private final Provider<OnboardingEndpoint> onboardingEndpointProvider;

  private final Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<OnboardingRxEndpoint> onboardingRxEndpointProvider;

  /**
   * Supplies the OnboardingPhaseRouter, the ninth and last constructor argument and the last
   * provider read.
   */
  private final Provider<OnboardingPhaseRouter> phaseRouterProvider;

  /**
   * Stores the providers without invoking them. create forwards its arguments in this same
   * parameter order.
   */
  public OnboardingTermsPresenterFactory(
      MembersInjector<OnboardingTermsPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ResourceStrings> resourceStringsProvider, Provider<OnboardingEndpoint> onboardingEndpointProvider,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider, Provider<OnboardingData> onboardingDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<OnboardingRxEndpoint> onboardingRxEndpointProvider, Provider<OnboardingPhaseRouter> phaseRouterProvider) {
    // There are no null checks, so a null provider passes through here and only fails with
    // NullPointerException when get() dereferences it.
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.resourceStringsProvider = resourceStringsProvider;
    this.onboardingEndpointProvider = onboardingEndpointProvider;
    this.onboardingV2RxEndpointProvider = onboardingV2RxEndpointProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.onboardingRxEndpointProvider = onboardingRxEndpointProvider;
    this.phaseRouterProvider = phaseRouterProvider;
  }

  /**
   * Each call returns a new presenter. Nothing is cached, so two callers never share one through
   * this factory.
   */
  @Override
  public OnboardingTermsPresenter get() {
    // Arguments follow the constructor's parameter order: OnboardingEndpoint and
    // OnboardingV2RxEndpoint come third and fourth, OnboardingRxEndpoint eighth. Fields set by the
    // members injector are still unset while this constructor runs, so it must not rely on them.
    OnboardingTermsPresenter instance = new OnboardingTermsPresenter(screenNavigatorProvider.get(), resourceStringsProvider.get(), onboardingEndpointProvider.get(), onboardingV2RxEndpointProvider.get(), onboardingDataProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), onboardingRxEndpointProvider.get(), phaseRouterProvider.get());
                                               
    // If any provider above throws, evaluation stops at that argument: later providers are not
    // asked and this injection never runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as the constructor. No provider is resolved until get() is called.
   */
  public static Factory<OnboardingTermsPresenter> create(
      MembersInjector<OnboardingTermsPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ResourceStrings> resourceStringsProvider, Provider<OnboardingEndpoint> onboardingEndpointProvider,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider, Provider<OnboardingData> onboardingDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<OnboardingRxEndpoint> onboardingRxEndpointProvider, Provider<OnboardingPhaseRouter> phaseRouterProvider) {
    // Forwards all ten arguments unchanged, in the constructor's order.
    return new OnboardingTermsPresenterFactory(membersInjector, screenNavigatorProvider, resourceStringsProvider, onboardingEndpointProvider, onboardingV2RxEndpointProvider, onboardingDataProvider, analyticsManagerProvider, errorHandlerProvider, onboardingRxEndpointProvider, phaseRouterProvider);
  }
}
