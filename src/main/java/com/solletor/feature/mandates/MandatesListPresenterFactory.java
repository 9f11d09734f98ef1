package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.MandateEndpoint;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Creates a new MandatesListPresenter on each get(), using five providers followed by members
 * injection.
 */
public final class MandatesListPresenterFactory implements Factory<MandatesListPresenter> {
  private final MembersInjector<MandatesListPresenter> membersInjector;

  private final Provider<ResourceStrings> sessionProvider;

  private final Provider<MandateEndpoint> endpointProvider;

  private final Provider<BankAccountsStore> accountProvider;

  /**
   * Supplies ScreenNavigator despite its name. Providers are matched by type, not by name.
   */
  private final Provider<ScreenNavigator> configProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public MandatesListPresenterFactory(MembersInjector<MandatesListPresenter> membersInjector,
      Provider<ResourceStrings> sessionProvider, Provider<MandateEndpoint> endpointProvider,
      Provider<BankAccountsStore> accountProvider, Provider<ScreenNavigator> configProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.sessionProvider = sessionProvider;
    this.endpointProvider = endpointProvider;
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MandatesListPresenter get() {
    // Argument order must match the presenter's constructor: strings, endpoint, accounts,
    // navigator, analytics. Each provider is asked once per call.
    MandatesListPresenter instance = new MandatesListPresenter(sessionProvider.get(), endpointProvider.get(), accountProvider.get(), configProvider.get(), analyticsProvider.get());
                                                                                          
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MandatesListPresenter> create(
      MembersInjector<MandatesListPresenter> membersInjector,
      Provider<ResourceStrings> sessionProvider, Provider<MandateEndpoint> endpointProvider,
      Provider<BankAccountsStore> accountProvider, Provider<ScreenNavigator> configProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new MandatesListPresenterFactory(membersInjector, sessionProvider, endpointProvider, accountProvider, configProvider, analyticsProvider);
  }
}
