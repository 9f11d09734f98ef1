/*
 * Produces VideoChatPresenter instances for dependency injection. It holds one provider for each
 * constructor argument and a members injector. The constructor and create() only store these.
 * get() asks each of the twelve providers once, in constructor-parameter order, and passes the
 * results to the presenter constructor. It then runs member injection on the new object and
 * returns it. The fields are final and set once, so one factory can serve many get() calls without
 * its own state changing.
 */
package com.solletor.fragment.onboarding.video;

import android.content.Context;

import com.solletor.core.OnboardingPhaseRouter;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.VideoChatEndpoint;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;
import com.solletor.util.RemoteConfig;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.PepperNotifier;
import unnamed.ScreenNavigator;
import unnamed.SosVideoController;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
/**
 * Builds a VideoChatPresenter from injected providers. No dependency is resolved when the factory
 * is created, only on each get().
 */
public final class VideoChatPresenterFactory implements Factory<VideoChatPresenter> {
  /**
   * Used in get() on each presenter after its constructor returns, so nothing it injects is
   * available inside that constructor.
   */
  private final MembersInjector<VideoChatPresenter> membersInjector;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<SosVideoController> sosVideoControllerProvider;

  /**
   * The Context is fetched on every get(), so which Context a presenter receives is decided by
   * this provider's binding, not by the factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider;

  private final Provider<OnboardingPhaseRouter> onboardingPhaseRouterProvider;

  /**
   * Supplies the VideoChatEndpoint, passed ninth, right after the OnboardingPhaseRouter.
   */
  private final Provider<VideoChatEndpoint> videoChatEndpointProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies a PepperNotifier, the eleventh constructor argument, between the ScreenNavigator and
   * the RemoteConfig.
   */
  private final Provider<PepperNotifier> eventNotifierProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Stores the providers without calling them, so constructing the factory has no side effects and
   * cannot fail on an unavailable dependency.
   */
  public VideoChatPresenterFactory(MembersInjector<VideoChatPresenter> membersInjector,
      Provider<RealTimeConfig> realTimeConfigProvider, Provider<PreferencesStore> preferencesStoreProvider,
      Provider<SosVideoController> sosVideoControllerProvider, Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider, Provider<OnboardingPhaseRouter> onboardingPhaseRouterProvider,
      Provider<VideoChatEndpoint> videoChatEndpointProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PepperNotifier> eventNotifierProvider, Provider<RemoteConfig> remoteConfigProvider) {
    // No argument is checked for null here; a null provider or injector only shows up as a
    // NullPointerException when get() first calls it.
    this.membersInjector = membersInjector;
    this.realTimeConfigProvider = realTimeConfigProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.sosVideoControllerProvider = sosVideoControllerProvider;
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.onboardingV2RxEndpointProvider = onboardingV2RxEndpointProvider;
    this.onboardingPhaseRouterProvider = onboardingPhaseRouterProvider;
    this.videoChatEndpointProvider = videoChatEndpointProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Implements Factory.get(); dagger's Factory extends javax.inject.Provider, so this factory can
   * be handed anywhere a Provider<VideoChatPresenter> is expected.
   */
  @Override
  public VideoChatPresenter get() {
    // Each call creates a new presenter and asks every provider again. Whether the dependencies
    // are shared instances therefore depends on the providers, not on this factory. The arguments
    // are evaluated left to right, in the order of the presenter constructor's parameters.
    VideoChatPresenter presenter =
        new VideoChatPresenter(
            realTimeConfigProvider.get(),
            preferencesStoreProvider.get(),
            sosVideoControllerProvider.get(),
            contextProvider.get(),
            analyticsManagerProvider.get(),
            onboardingDataProvider.get(),
            onboardingV2RxEndpointProvider.get(),
            onboardingPhaseRouterProvider.get(),
            videoChatEndpointProvider.get(),
            screenNavigatorProvider.get(),
            eventNotifierProvider.get(),
            remoteConfigProvider.get());
                                                                                            
                                   
    // Reached only after all twelve providers and the constructor have succeeded, so if any of
    // them throws, no member injection happens and nothing is returned.
    membersInjector.injectMembers(presenter);
    // The caller receives the very instance that was passed to injectMembers.
    return presenter;
  }

  /**
   * Returns the interface type, so callers do not depend on this concrete class. The arguments are
   * passed through in the same order as the constructor's parameters.
   */
  public static Factory<VideoChatPresenter> create(
      MembersInjector<VideoChatPresenter> membersInjector,
      Provider<RealTimeConfig> realTimeConfigProvider, Provider<PreferencesStore> preferencesStoreProvider,
      Provider<SosVideoController> sosVideoControllerProvider, Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider, Provider<OnboardingPhaseRouter> onboardingPhaseRouterProvider,
      Provider<VideoChatEndpoint> videoChatEndpointProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PepperNotifier> eventNotifierProvider, Provider<RemoteConfig> remoteConfigProvider) {
    // Each create() call yields a distinct factory, but factories built from the same providers
    // share whatever those providers return.
    return new VideoChatPresenterFactory(
        membersInjector,
        realTimeConfigProvider,
        preferencesStoreProvider,
        sosVideoControllerProvider,
        contextProvider,
        analyticsManagerProvider,
        onboardingDataProvider,
        onboardingV2RxEndpointProvider,
        onboardingPhaseRouterProvider,
        videoChatEndpointProvider,
        screenNavigatorProvider,
        eventNotifierProvider,
        remoteConfigProvider);
  }
}
