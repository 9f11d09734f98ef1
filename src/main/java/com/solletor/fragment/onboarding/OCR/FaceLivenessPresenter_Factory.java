/*
 * Supplies FaceLivenessPresenter objects through the dependency injection Factory interface. A
 * members injector and seven providers are stored at construction. get() resolves the navigator,
 * analytics, onboarding data, image storage, preferences, onboarding Rx endpoint and
 * LdbConfigProvider sources, constructs the presenter with them in that order, runs the members
 * injector and returns the result. create() only forwards to the constructor, and the factory
 * holds no per-call state.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingRxEndpoint;
import com.solletor.util.ImageStorage;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import unnamed.LdbConfigProvider;
import unnamed.ScreenNavigator;

/**
 * Creates a new FaceLivenessPresenter on every get(), passing seven constructor dependencies and
 * then applying field injection.
 */
public final class FaceLivenessPresenter_Factory
  implements Factory<FaceLivenessPresenter>
{
  /**
   * Applied to every new presenter once its constructor has returned.
   */
  private final MembersInjector<FaceLivenessPresenter> membersInjector;
  private final Provider<OnboardingData> onboardingDataProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  /**
   * Supplies the PreferencesStore, the fifth constructor argument.
   */
  private final Provider<PreferencesStore> preferencesProvider;
  /**
   * Supplies the OnboardingRxEndpoint, passed sixth.
   */
  private final Provider<OnboardingRxEndpoint> onboardingRxEndpointProvider;
  private final Provider<ImageStorage> bitmapStoreProvider;
  /**
   * Yields a LdbConfigProvider, passed last; the field holds a Provider of that type, not the
   * instance itself.
   */
  private final Provider<LdbConfigProvider> environmentProvider;
  
  /**
   * bitmapStoreProvider comes before preferencesProvider here, in create and in the presenter
   * constructor, while the fields are declared in another order.
   */
  public FaceLivenessPresenter_Factory(MembersInjector<FaceLivenessPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<ImageStorage> bitmapStoreProvider, Provider<PreferencesStore> preferencesProvider, Provider<OnboardingRxEndpoint> onboardingRxEndpointProvider, Provider<LdbConfigProvider> environmentProvider)
  {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.bitmapStoreProvider = bitmapStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.onboardingRxEndpointProvider = onboardingRxEndpointProvider;
    this.environmentProvider = environmentProvider;
  }
  
  /**
   * Takes the same eight arguments in the same order as the constructor.
   */
  public static Factory<FaceLivenessPresenter> create(MembersInjector<FaceLivenessPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<ImageStorage> bitmapStoreProvider, Provider<PreferencesStore> preferencesProvider, Provider<OnboardingRxEndpoint> onboardingRxEndpointProvider, Provider<LdbConfigProvider> environmentProvider)
  {
    return new FaceLivenessPresenter_Factory(membersInjector, navigatorProvider, analyticsProvider, onboardingDataProvider, bitmapStoreProvider, preferencesProvider, onboardingRxEndpointProvider, environmentProvider);
  }
  
  @Override
  public FaceLivenessPresenter get()
  {
    // The constructor runs before membersInjector, so members it injects are still unset inside
    // the constructor.
    FaceLivenessPresenter presenter = new FaceLivenessPresenter(this.navigatorProvider.get(), this.analyticsProvider.get(), this.onboardingDataProvider.get(), this.bitmapStoreProvider.get(), this.preferencesProvider.get(), this.onboardingRxEndpointProvider.get(), this.environmentProvider.get());
    // The providers are resolved left to right in the line above, so a throwing provider stops
    // get() before the presenter exists and this line is never reached.
    this.membersInjector.injectMembers(presenter);
    // Each call returns a new presenter that the factory does not keep.
    return presenter;
  }
}
