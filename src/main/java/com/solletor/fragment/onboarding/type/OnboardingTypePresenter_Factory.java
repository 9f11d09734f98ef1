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
  private final MembersInjector<OnboardingTypePresenter> membersInjector;

  private final Provider<ScreenNavigator> repositoryProvider;

  private final Provider<AnalyticsManager> configProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<OnboardingRxEndpoint> onboardingEndpointProvider;

  private final Provider<OnboardingV2RxEndpoint> signatureEndpointProvider;

  private final Provider<OnboardingPhaseRouter> deviceInfoProvider;

  private final Provider<ResourceStrings> navigatorProvider;

  /**
   * Providers are only stored here. None is asked until get() runs, so building the factory has no
   * dependency side effects.
   */
  public OnboardingTypePresenter_Factory(
      MembersInjector<OnboardingTypePresenter> membersInjector,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<AnalyticsManager> configProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingRxEndpoint> onboardingEndpointProvider,
      Provider<OnboardingV2RxEndpoint> signatureEndpointProvider,
      Provider<OnboardingPhaseRouter> deviceInfoProvider,
      Provider<ResourceStrings> navigatorProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.onboardingEndpointProvider = onboardingEndpointProvider;
    this.signatureEndpointProvider = signatureEndpointProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OnboardingTypePresenter get() {
    // Every call builds a new presenter. Arguments go by position in the presenter constructor's
    // order, and each provider yields a distinct type, so a swapped pair fails to compile.
    OnboardingTypePresenter presenter = new OnboardingTypePresenter(
        repositoryProvider.get(), configProvider.get(), onboardingDataProvider.get(), onboardingEndpointProvider.get(), signatureEndpointProvider.get(), deviceInfoProvider.get(), navigatorProvider.get());
                                                                                                
                                  
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Same as the constructor, so callers can build the factory without naming the class.
   */
  public static Factory<OnboardingTypePresenter> create(
      MembersInjector<OnboardingTypePresenter> membersInjector,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<AnalyticsManager> configProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingRxEndpoint> onboardingEndpointProvider,
      Provider<OnboardingV2RxEndpoint> signatureEndpointProvider,
      Provider<OnboardingPhaseRouter> deviceInfoProvider,
      Provider<ResourceStrings> navigatorProvider) {
    return new OnboardingTypePresenter_Factory(membersInjector, repositoryProvider, configProvider, onboardingDataProvider, onboardingEndpointProvider, signatureEndpointProvider, deviceInfoProvider, navigatorProvider);
  }
}
