/*
 * Produces MerchantPlacesPresenter instances for injection. Each get() asks analyticsProvider and
 * endpointProvider for their values and constructs the presenter with them in that order. It then
 * runs the members injector over the presenter and returns it. create() only wraps the three
 * inputs in a new factory.
 */
package com.solletor.fragment.checkingAccount;

import com.solletor.network.endpoint.GooglePlacesEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Creates a new MerchantPlacesPresenter on every get(). The AnalyticsManager comes through
 * analyticsProvider and the places endpoint through endpointProvider.
 */
public final class MerchantPlacesPresenterFactory implements Factory<MerchantPlacesPresenter> {
  private final MembersInjector<MerchantPlacesPresenter> membersInjector;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<GooglePlacesEndpoint> endpointProvider;

  /**
   * Stores the providers without calling them; they are first queried in get().
   */
  public MerchantPlacesPresenterFactory(MembersInjector<MerchantPlacesPresenter> membersInjector, Provider<AnalyticsManager> analyticsProvider, Provider<GooglePlacesEndpoint> endpointProvider) {
    this.membersInjector = membersInjector;
    this.analyticsProvider = analyticsProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public MerchantPlacesPresenter get() {
    MerchantPlacesPresenter instance = new MerchantPlacesPresenter(analyticsProvider.get(), endpointProvider.get());
                                                                                              
               
    // Members injection runs after construction, so values it supplies are unavailable inside the
    // presenter's constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same argument order as the constructor.
   */
  public static Factory<MerchantPlacesPresenter> create(MembersInjector<MerchantPlacesPresenter> membersInjector, Provider<AnalyticsManager> analyticsProvider, Provider<GooglePlacesEndpoint> endpointProvider) {
    return new MerchantPlacesPresenterFactory(membersInjector, analyticsProvider, endpointProvider);
  }
}
