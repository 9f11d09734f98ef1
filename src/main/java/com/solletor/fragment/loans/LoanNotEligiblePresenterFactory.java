/*
 * Produces LoanNotEligiblePresenter objects for dependency injection. The constructor and create()
 * take a members injector plus navigator and analytics providers in the same order. get() resolves
 * both providers, constructs the presenter, applies the members injector and returns the result,
 * caching nothing across calls.
 */
package com.solletor.fragment.loans;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds a LoanNotEligiblePresenter in two steps: constructor arguments first, then field
 * injection.
 */
public final class LoanNotEligiblePresenterFactory implements Factory<LoanNotEligiblePresenter> {
  private final MembersInjector<LoanNotEligiblePresenter> membersInjector;

  /**
   * Holds the ScreenNavigator source; it is not resolved until get() runs.
   */
  private final Provider<ScreenNavigator> networkProvider;

  private final Provider<AnalyticsManager> configProvider;

  public LoanNotEligiblePresenterFactory(MembersInjector<LoanNotEligiblePresenter> membersInjector, Provider<ScreenNavigator> networkProvider, Provider<AnalyticsManager> configProvider) {  
    this.membersInjector = membersInjector;
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LoanNotEligiblePresenter get() {  
    // networkProvider yields the ScreenNavigator and configProvider the AnalyticsManager; each
    // get() call builds a new presenter.
    LoanNotEligiblePresenter presenter = new LoanNotEligiblePresenter(networkProvider.get(), configProvider.get());
                                                                                              
                            
    // An exception thrown by either provider or by the injector propagates out of get(), and no
    // presenter is returned.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Equivalent to calling the constructor directly, with the argument order unchanged.
   */
  public static Factory<LoanNotEligiblePresenter> create(MembersInjector<LoanNotEligiblePresenter> membersInjector, Provider<ScreenNavigator> networkProvider, Provider<AnalyticsManager> configProvider) {  
    return new LoanNotEligiblePresenterFactory(membersInjector, networkProvider, configProvider);
  }
}
