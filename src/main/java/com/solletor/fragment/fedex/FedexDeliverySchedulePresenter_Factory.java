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
  private final MembersInjector<FedexDeliverySchedulePresenter> membersInjector;

  private final Provider<ScreenNavigator> serviceProvider;

  private final Provider<FragmentRouter> addressServiceProvider;

  private final Provider<UserDetailsStore> coreFeatureProvider;

  private final Provider<ResourceStrings> rescheduleProvider;

  private final Provider<CoordinationEndpoint> endpointProvider;

  private final Provider<AnalyticsManager> fedexServiceProvider;

  private final Provider<ErrorHandler> utilityProvider;

  /**
   * Several provider names do not match their types (serviceProvider supplies ScreenNavigator,
   * coreFeatureProvider supplies UserDetailsStore), so go by the generic type.
   */
  public FedexDeliverySchedulePresenter_Factory(MembersInjector<FedexDeliverySchedulePresenter> membersInjector, Provider<ScreenNavigator> serviceProvider, Provider<FragmentRouter> addressServiceProvider, Provider<UserDetailsStore> coreFeatureProvider, Provider<ResourceStrings> rescheduleProvider, Provider<CoordinationEndpoint> endpointProvider, Provider<AnalyticsManager> fedexServiceProvider, Provider<ErrorHandler> utilityProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.coreFeatureProvider = coreFeatureProvider;
    this.rescheduleProvider = rescheduleProvider;
    this.endpointProvider = endpointProvider;
    this.fedexServiceProvider = fedexServiceProvider;
    this.utilityProvider = utilityProvider;
  }

  public static Factory<FedexDeliverySchedulePresenter> create(MembersInjector<FedexDeliverySchedulePresenter> membersInjector, Provider<ScreenNavigator> serviceProvider, Provider<FragmentRouter> addressServiceProvider, Provider<UserDetailsStore> coreFeatureProvider, Provider<ResourceStrings> rescheduleProvider, Provider<CoordinationEndpoint> endpointProvider, Provider<AnalyticsManager> fedexServiceProvider, Provider<ErrorHandler> utilityProvider) {
    return new FedexDeliverySchedulePresenter_Factory(membersInjector, serviceProvider, addressServiceProvider, coreFeatureProvider, rescheduleProvider, endpointProvider, fedexServiceProvider, utilityProvider);
  }

  @Override
  public FedexDeliverySchedulePresenter get() {
    // Arguments are passed by position: ScreenNavigator, FragmentRouter, UserDetailsStore,
    // ResourceStrings, CoordinationEndpoint, AnalyticsManager, ErrorHandler must match the
    // constructor's parameter order. All seven providers are queried on every call.
    FedexDeliverySchedulePresenter presenter = new FedexDeliverySchedulePresenter(serviceProvider.get(), addressServiceProvider.get(), coreFeatureProvider.get(), rescheduleProvider.get(), endpointProvider.get(), fedexServiceProvider.get(), utilityProvider.get());
                                                                                                   
                  
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
