/*
 * Supplies TermsAndConditionsPresenter objects. The factory holds nine dependency providers and a
 * members injector. get() asks each provider once, passes the results by position to the presenter
 * constructor, then injects members into the new instance before returning it. Implementing
 * Factory makes it a Provider, so the graph can hand it out wherever a
 * Provider<TermsAndConditionsPresenter> is needed.
 */
package com.solletor.fragment.onboarding.terms;

import com.solletor.core.OnboardingPhaseRouter;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingEndpoint;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ChannelFacade;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds a TermsAndConditionsPresenter from nine providers, then applies its members injector.
 * Unlike the content presenter, it takes ChannelFacade and PreferencesStore, and no
 * ResourceStrings or OnboardingRxEndpoint.
 */
public final class TermsAndConditionsPresenterFactory implements Factory<TermsAndConditionsPresenter> {
  /**
   * Runs after the constructor in get(). A null injector causes a NullPointerException there,
   * after the presenter already exists.
   */
  private final MembersInjector<TermsAndConditionsPresenter> membersInjector;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies OnboardingEndpoint, the second constructor argument. The separate
   * OnboardingV2RxEndpoint comes from the provider that follows.
   */
  private final Provider<OnboardingEndpoint> onboardingEndpointProvider;

  private final Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  /**
   * Supplies the ChannelFacade, fifth in the presenter constructor's parameter order.
   */
  private final Provider<ChannelFacade> channelFacadeProvider;

  private final Provider<OnboardingPhaseRouter> phaseRouterProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the ErrorHandler, the ninth and last constructor argument, so it is the last provider
   * asked in get().
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers. Building the factory creates none of the dependencies.
   */
  public TermsAndConditionsPresenterFactory(
      MembersInjector<TermsAndConditionsPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<OnboardingEndpoint> onboardingEndpointProvider,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider, Provider<OnboardingData> onboardingDataProvider,
      Provider<ChannelFacade> channelFacadeProvider, Provider<OnboardingPhaseRouter> phaseRouterProvider,
      Provider<PreferencesStore> preferencesStoreProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Assignments only, with no null checks, so a null provider is detected only when get() calls
    // it.
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.onboardingEndpointProvider = onboardingEndpointProvider;
    this.onboardingV2RxEndpointProvider = onboardingV2RxEndpointProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.channelFacadeProvider = channelFacadeProvider;
    this.phaseRouterProvider = phaseRouterProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Keeps no state between calls, so each call yields a distinct presenter even when the providers
   * return shared objects.
   */
  @Override
  public TermsAndConditionsPresenter get() {
    // Arguments follow the constructor's parameter order. Every provider is asked on each get(),
    // so unscoped dependencies are new per presenter. Injected fields are still unset during
    // construction.
    TermsAndConditionsPresenter instance = new TermsAndConditionsPresenter(screenNavigatorProvider.get(), onboardingEndpointProvider.get(), onboardingV2RxEndpointProvider.get(), onboardingDataProvider.get(), channelFacadeProvider.get(), phaseRouterProvider.get(), preferencesStoreProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get());
                                               
    // Java evaluates the arguments left to right. A failure in, for example, phaseRouterProvider
    // at position six means the first five providers were already asked and this line is never
    // reached.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor. It forwards all ten arguments unchanged and in the same
   * order, and returns the factory typed only as Factory.
   */
  public static Factory<TermsAndConditionsPresenter> create(
      MembersInjector<TermsAndConditionsPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<OnboardingEndpoint> onboardingEndpointProvider,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider, Provider<OnboardingData> onboardingDataProvider,
      Provider<ChannelFacade> channelFacadeProvider, Provider<OnboardingPhaseRouter> phaseRouterProvider,
      Provider<PreferencesStore> preferencesStoreProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TermsAndConditionsPresenterFactory(membersInjector, screenNavigatorProvider, onboardingEndpointProvider, onboardingV2RxEndpointProvider, onboardingDataProvider, channelFacadeProvider, phaseRouterProvider, preferencesStoreProvider, analyticsManagerProvider, errorHandlerProvider);
  }
}
