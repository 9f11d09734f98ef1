package com.solletor.fragment.loans;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;
import unnamed.ScreenNavigator;

/**
 * Builds a LoanNotEligiblePresenter in two steps: constructor arguments first, then field
 * injection.
 */
public final class LoanPresenterFactory2 implements ProviderFactory<LoanNotEligiblePresenter> {
  private final MembersInjector<LoanNotEligiblePresenter> membersInjector;

  private final Provider<ScreenNavigator> networkProvider;

  private final Provider<AnalyticsManager> configProvider;

  public LoanPresenterFactory2(MembersInjector<LoanNotEligiblePresenter> membersInjector, Provider<ScreenNavigator> networkProvider, Provider<AnalyticsManager> configProvider) {  
    this.membersInjector = membersInjector;
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LoanNotEligiblePresenter get() {  
    // networkProvider yields the ScreenNavigator and configProvider the AnalyticsManager; each
    // get() call builds a new presenter.
    LoanNotEligiblePresenter presenter = new LoanNotEligiblePresenter(networkProvider.get(), configProvider.get());
    // Field injection runs after construction, so the constructor cannot rely on members that
    // membersInjector sets.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static ProviderFactory<LoanNotEligiblePresenter> create(MembersInjector<LoanNotEligiblePresenter> membersInjector, Provider<ScreenNavigator> networkProvider, Provider<AnalyticsManager> configProvider) {  
    return new LoanPresenterFactory2(membersInjector, networkProvider, configProvider);
  }
}
