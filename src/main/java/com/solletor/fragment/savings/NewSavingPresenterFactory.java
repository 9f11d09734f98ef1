package com.solletor.fragment.savings;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds a new NewSavingPresenter on every get(). Nothing is cached, so each call asks all six
 * providers again.
 */
public final class NewSavingPresenterFactory implements Factory<NewSavingPresenter> {
  private final MembersInjector<NewSavingPresenter> membersInjector;

  private final Provider<ScreenNavigator> settingsProvider;

  private final Provider<BankAccountsStore> coreProvider;

  private final Provider<SavingsEndpoint> endpointProvider;

  private final Provider<ErrorHandler> utilProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ResourceStrings> serviceProvider;

  public NewSavingPresenterFactory(MembersInjector<NewSavingPresenter> membersInjector,
      Provider<ScreenNavigator> settingsProvider, Provider<BankAccountsStore> coreProvider,
      Provider<SavingsEndpoint> endpointProvider, Provider<ErrorHandler> utilProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> serviceProvider) {
    this.membersInjector = membersInjector;
    this.settingsProvider = settingsProvider;
    this.coreProvider = coreProvider;
    this.endpointProvider = endpointProvider;
    this.utilProvider = utilProvider;
    this.analyticsProvider = analyticsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewSavingPresenter get() {
    // The arguments must follow the presenter constructor's parameter order. The provider field
    // names do not describe their types, so match them by type, not by name.
    NewSavingPresenter presenter = new NewSavingPresenter(settingsProvider.get(), coreProvider.get(), endpointProvider.get(), utilProvider.get(), analyticsProvider.get(), serviceProvider.get());
                                                                                                  
                                   
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point with the same effect as calling the constructor directly.
   */
  public static Factory<NewSavingPresenter> create(
      MembersInjector<NewSavingPresenter> membersInjector,
      Provider<ScreenNavigator> settingsProvider, Provider<BankAccountsStore> coreProvider,
      Provider<SavingsEndpoint> endpointProvider, Provider<ErrorHandler> utilProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> serviceProvider) {
    return new NewSavingPresenterFactory(membersInjector, settingsProvider, coreProvider, endpointProvider, utilProvider, analyticsProvider, serviceProvider);
  }
}
