/*
 * Builds KycPresenter instances in two phases: nine dependencies drawn from providers are passed
 * to the constructor, then a separate MembersInjector sets the remaining members. The static
 * create and the constructor only store the ten collaborators, and nothing is resolved until get
 * is called. Each get resolves every provider again and returns a new presenter, so no instance is
 * cached here.
 */
package com.solletor.features.kyc;

import com.solletor.core.OnboardingPhaseRouter;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingEndpoint;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.RealmManager;
import unnamed.ScreenNavigator;

public final class KycPresenter_Factory implements Factory<KycPresenter> {
  /**
   * This injector is applied after construction, so any members it sets are not yet available
   * inside the KycPresenter constructor.
   */
  private final MembersInjector<KycPresenter> membersInjector;

  private final Provider<FragmentRouter> fragmentRouterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<OnboardingPhaseRouter> phaseRouterProvider;

  private final Provider<OnboardingEndpoint> onboardingEndpointProvider;

  /**
   * Two onboarding endpoints are supplied side by side: the plain OnboardingEndpoint and the
   * OnboardingV2RxEndpoint held here. The constructor takes them as its sixth and seventh
   * arguments, in that order.
   */
  private final Provider<OnboardingV2RxEndpoint> endpointProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public KycPresenter_Factory(
      MembersInjector<KycPresenter> membersInjector,
      Provider<FragmentRouter> fragmentRouterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingPhaseRouter> phaseRouterProvider,
      Provider<OnboardingEndpoint> onboardingEndpointProvider,
      Provider<OnboardingV2RxEndpoint> endpointProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.membersInjector = membersInjector;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.phaseRouterProvider = phaseRouterProvider;
    this.onboardingEndpointProvider = onboardingEndpointProvider;
    this.endpointProvider = endpointProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static Factory<KycPresenter> create(
      MembersInjector<KycPresenter> membersInjector,
      Provider<FragmentRouter> fragmentRouterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingPhaseRouter> phaseRouterProvider,
      Provider<OnboardingEndpoint> onboardingEndpointProvider,
      Provider<OnboardingV2RxEndpoint> endpointProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new KycPresenter_Factory(membersInjector, fragmentRouterProvider, screenNavigatorProvider, realmManagerProvider, onboardingDataProvider, phaseRouterProvider, onboardingEndpointProvider, endpointProvider, preferencesStoreProvider, analyticsManagerProvider);
  }

  @Override
  public KycPresenter get() {
    // Provider results are passed by position in the constructor's order: router, navigator, realm
    // manager, onboarding data, phase router, both endpoints, preferences store, analytics. If any
    // provider throws, no presenter is created and the members injector never runs.
    KycPresenter presenter = new KycPresenter(fragmentRouterProvider.get(), screenNavigatorProvider.get(), realmManagerProvider.get(), onboardingDataProvider.get(), phaseRouterProvider.get(), onboardingEndpointProvider.get(), endpointProvider.get(), preferencesStoreProvider.get(), analyticsManagerProvider.get());
                                                                                             
                                                                
    // This runs only after the constructor returns, so the presenter is fully built before its
    // injected members are set. Returning before this call would hand out a presenter with those
    // members unset.
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
