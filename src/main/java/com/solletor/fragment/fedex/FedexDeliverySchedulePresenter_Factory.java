/*
 * Supplies FedexDeliverySchedulePresenter instances to the dependency graph. create() wraps a
 * members injector and seven providers in a new factory. get() reads a value from each provider,
 * passes the seven values to the presenter's constructor, and then runs members injection on the
 * result. The factory holds only these final references and keeps no state between calls.
 */
package com.solletor.fragment.fedex;

import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;
import com.solletor.network.endpoint.CoordinationEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds a FedexDeliverySchedulePresenter from seven constructor dependencies, then passes it
 * through a members injector. Every get() creates a new presenter; nothing is cached here.
 */
public final class FedexDeliverySchedulePresenter_Factory implements Factory<FedexDeliverySchedulePresenter> {
  /**
   * Used after construction, so anything it injects is not visible inside the presenter's
   * constructor.
   */
  private final MembersInjector<FedexDeliverySchedulePresenter> membersInjector;

  private final Provider<ScreenNavigator> activityNavigatorProvider;

  private final Provider<FragmentRouter> fragmentNavigatorProvider;

  private final Provider<UserDetailsStore> userDetailsManagerProvider;

  private final Provider<ResourceStrings> stringsMapperProvider;

  private final Provider<CoordinationEndpoint> endpointProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Queried on each call, so each presenter gets its own ErrorHandler if the provider builds a new
   * one every time.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Assigns fields only. Providers are not called here, so a null provider fails with a
   * NullPointerException on the first get().
   */
  public FedexDeliverySchedulePresenter_Factory(MembersInjector<FedexDeliverySchedulePresenter> membersInjector, Provider<ScreenNavigator> activityNavigatorProvider, Provider<FragmentRouter> fragmentNavigatorProvider, Provider<UserDetailsStore> userDetailsManagerProvider, Provider<ResourceStrings> stringsMapperProvider, Provider<CoordinationEndpoint> endpointProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.membersInjector = membersInjector;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.userDetailsManagerProvider = userDetailsManagerProvider;
    this.stringsMapperProvider = stringsMapperProvider;
    this.endpointProvider = endpointProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static factory that forwards all eight arguments in the constructor's order, so changing one
   * parameter list means changing the other.
   */
  public static Factory<FedexDeliverySchedulePresenter> create(MembersInjector<FedexDeliverySchedulePresenter> membersInjector, Provider<ScreenNavigator> activityNavigatorProvider, Provider<FragmentRouter> fragmentNavigatorProvider, Provider<UserDetailsStore> userDetailsManagerProvider, Provider<ResourceStrings> stringsMapperProvider, Provider<CoordinationEndpoint> endpointProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new FedexDeliverySchedulePresenter_Factory(membersInjector, activityNavigatorProvider, fragmentNavigatorProvider, userDetailsManagerProvider, stringsMapperProvider, endpointProvider, analyticsProvider, errorHandlerProvider);
  }

  @Override
  public FedexDeliverySchedulePresenter get() {
    // Arguments are passed by position: ScreenNavigator, FragmentRouter, UserDetailsStore,
    // ResourceStrings, CoordinationEndpoint, AnalyticsManager, ErrorHandler must match the
    // constructor's parameter order. All seven providers are queried on every call.
    FedexDeliverySchedulePresenter presenter = new FedexDeliverySchedulePresenter(activityNavigatorProvider.get(), fragmentNavigatorProvider.get(), userDetailsManagerProvider.get(), stringsMapperProvider.get(), endpointProvider.get(), analyticsProvider.get(), errorHandlerProvider.get());
                                                                                                   
                  
    // Runs only after every provider and the constructor have returned. If any of them throws, no
    // presenter is returned.
    membersInjector.injectMembers(presenter);
    // Two get() calls yield two presenters, which may still share dependencies if a provider
    // returns a shared instance.
    return presenter;
  }
}
