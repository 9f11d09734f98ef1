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

/**
 * Builds a new PepperBonusTermsPresenter on every get(). Nothing is cached.
 */
public final class PepperBonusTermsPresenterFactory implements Factory<PepperBonusTermsPresenter> {
  private final MembersInjector<PepperBonusTermsPresenter> membersInjector;

  private final Provider<ScreenNavigator> schedulerProvider;

  /**
   * Field names don't follow the types. stateProvider gives FragmentRouter, resourceProvider gives
   * ErrorHandler and trackingProvider gives ResourceStrings.
   */
  private final Provider<FragmentRouter> stateProvider;

  private final Provider<AnalyticsTracker> eventBusProvider;

  private final Provider<PepperBonusEndpoint> endpointProvider;

  private final Provider<ErrorHandler> resourceProvider;

  private final Provider<ResourceStrings> trackingProvider;

  public PepperBonusTermsPresenterFactory(MembersInjector<PepperBonusTermsPresenter> membersInjector, Provider<ScreenNavigator> schedulerProvider, Provider<FragmentRouter> stateProvider, Provider<AnalyticsTracker> eventBusProvider, Provider<PepperBonusEndpoint> endpointProvider, Provider<ErrorHandler> resourceProvider, Provider<ResourceStrings> trackingProvider) {
    this.membersInjector = membersInjector;
    this.schedulerProvider = schedulerProvider;
    this.stateProvider = stateProvider;
    this.eventBusProvider = eventBusProvider;
    this.endpointProvider = endpointProvider;
    this.resourceProvider = resourceProvider;
    this.trackingProvider = trackingProvider;
  }

  public static Factory<PepperBonusTermsPresenter> create(MembersInjector<PepperBonusTermsPresenter> membersInjector, Provider<ScreenNavigator> schedulerProvider, Provider<FragmentRouter> stateProvider, Provider<AnalyticsTracker> eventBusProvider, Provider<PepperBonusEndpoint> endpointProvider, Provider<ErrorHandler> resourceProvider, Provider<ResourceStrings> trackingProvider) {
    return new PepperBonusTermsPresenterFactory(membersInjector, schedulerProvider, stateProvider, eventBusProvider, endpointProvider, resourceProvider, trackingProvider);
  }

  @Override
  public PepperBonusTermsPresenter get() {
    // Arguments follow the presenter constructor's parameter order. Member injection runs only
    // after construction, so the constructor cannot rely on injected fields.
    PepperBonusTermsPresenter presenter = new PepperBonusTermsPresenter(schedulerProvider.get(), stateProvider.get(), eventBusProvider.get(), endpointProvider.get(), resourceProvider.get(), trackingProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
