/*
 * Supplies DriverLicenceScanPresenter objects to the dependency graph. The factory stores a
 * members injector and four providers. get() resolves the navigator, analytics, onboarding data
 * and image storage providers, passes the results in that order to the presenter constructor,
 * injects members and returns the presenter. The fields are declared in a different order, but
 * each is assigned by name, so only the constructor call decides which value goes where.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.model.OnboardingData;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import unnamed.ScreenNavigator;

/**
 * Factory for DriverLicenceScanPresenter, returning a fresh instance with four constructor
 * dependencies on each get().
 */
public final class DriverLicenceScanPresenter_Factory
  implements Factory<DriverLicenceScanPresenter>
{
  /**
   * Completes each new presenter after its constructor has run.
   */
  private final MembersInjector<DriverLicenceScanPresenter> membersInjector;
  private final Provider<AnalyticsManager> analyticsProvider;
  /**
   * ImageStorage provider, passed as the fourth and last constructor argument.
   */
  private final Provider<ImageStorage> bitmapStoreProvider;
  private final Provider<ScreenNavigator> activityNavigatorProvider;
  private final Provider<OnboardingData> onboardingDataProvider;
  
  /**
   * The parameter order follows the presenter constructor (activityNavigatorProvider,
   * analyticsProvider, onboardingDataProvider, bitmapStoreProvider).
   */
  public DriverLicenceScanPresenter_Factory(MembersInjector<DriverLicenceScanPresenter> membersInjector, Provider<ScreenNavigator> activityNavigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<ImageStorage> bitmapStoreProvider)
  {
    this.membersInjector = membersInjector;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.bitmapStoreProvider = bitmapStoreProvider;
  }
  
  /**
   * Static shortcut that takes the constructor's argument order.
   */
  public static Factory<DriverLicenceScanPresenter> create(MembersInjector<DriverLicenceScanPresenter> membersInjector, Provider<ScreenNavigator> activityNavigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<ImageStorage> bitmapStoreProvider)
  {
    return new DriverLicenceScanPresenter_Factory(membersInjector, activityNavigatorProvider, analyticsProvider, onboardingDataProvider, bitmapStoreProvider);
  }
  
  @Override
  public DriverLicenceScanPresenter get()
  {
    // Field injection follows construction, so injected members are usable only after get()
    // returns.
    DriverLicenceScanPresenter presenter = new DriverLicenceScanPresenter(this.activityNavigatorProvider.get(), this.analyticsProvider.get(), this.onboardingDataProvider.get(), this.bitmapStoreProvider.get());
    // An exception from the injector leaves get() without returning a presenter.
    this.membersInjector.injectMembers(presenter);
    // A new instance per call; the factory retains nothing.
    return presenter;
  }
}
