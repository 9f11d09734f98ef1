/*
 * Builds PepperBonusTermsPresenter instances on demand. get() reads one value from each of six
 * providers, passes them to the presenter's constructor in a fixed order, then hands the new
 * object to a members injector for field injection before returning it. Each get() call creates a
 * separate presenter, because the factory holds no cached instance.
 */
package com.solletor.fragment.pepperBonus;

import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.PepperBonusEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsTracker;
import unnamed.FragmentRouter;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class PepperBonusTermsPresenterFactory implements Factory<PepperBonusTermsPresenter> {
  /**
   * Runs after construction to fill whatever the presenter receives outside its constructor; it is
   * the second step of get().
   */
  private final MembersInjector<PepperBonusTermsPresenter> membersInjector;

  private final Provider<ScreenNavigator> activityNavigatorProvider;

  private final Provider<FragmentRouter> fragmentNavigatorProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PepperBonusEndpoint> endpointProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceStrings> stringsMapperProvider;

  public PepperBonusTermsPresenterFactory(MembersInjector<PepperBonusTermsPresenter> membersInjector, Provider<ScreenNavigator> activityNavigatorProvider, Provider<FragmentRouter> fragmentNavigatorProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<PepperBonusEndpoint> endpointProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceStrings> stringsMapperProvider) {
    this.membersInjector = membersInjector;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.endpointProvider = endpointProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.stringsMapperProvider = stringsMapperProvider;
  }

  public static Factory<PepperBonusTermsPresenter> create(MembersInjector<PepperBonusTermsPresenter> membersInjector, Provider<ScreenNavigator> activityNavigatorProvider, Provider<FragmentRouter> fragmentNavigatorProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<PepperBonusEndpoint> endpointProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceStrings> stringsMapperProvider) {
    return new PepperBonusTermsPresenterFactory(membersInjector, activityNavigatorProvider, fragmentNavigatorProvider, analyticsProvider, endpointProvider, errorHandlerProvider, stringsMapperProvider);
  }

  /**
   * The providers are read anew on every call, so the presenter's dependencies follow each
   * provider's own scope.
   */
  @Override
  public PepperBonusTermsPresenter get() {
    // Argument order must match the presenter constructor: navigator, fragment router, analytics,
    // endpoint, error handler, strings.
    PepperBonusTermsPresenter presenter = new PepperBonusTermsPresenter(activityNavigatorProvider.get(), fragmentNavigatorProvider.get(), analyticsProvider.get(), endpointProvider.get(), errorHandlerProvider.get(), stringsMapperProvider.get());
    // Injection runs only after the constructor returns, so constructor code cannot rely on
    // members that this injector sets.
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
