/*
 * Supplies MandatesListPresenter instances for injection. The factory keeps a members injector and
 * five providers: strings, mandate endpoint, bank accounts, navigator and analytics. Each get()
 * reads each provider once, builds a new presenter from the results, applies members injection,
 * and returns it. Whether two presenters share an endpoint or accounts store depends on how those
 * providers are bound, not on this factory.
 */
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
  /**
   * Applied only after the constructor, to whatever injectable members the presenter declares
   * beyond its five constructor arguments.
   */
  private final MembersInjector<MandatesListPresenter> membersInjector;

  private final Provider<ResourceStrings> stringsMapperProvider;

  private final Provider<MandateEndpoint> endpointProvider;

  /**
   * Supplies the BankAccountsStore argument, which is the third constructor parameter.
   */
  private final Provider<BankAccountsStore> accountProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public MandatesListPresenterFactory(MembersInjector<MandatesListPresenter> membersInjector,
      Provider<ResourceStrings> stringsMapperProvider, Provider<MandateEndpoint> endpointProvider,
      Provider<BankAccountsStore> accountProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.stringsMapperProvider = stringsMapperProvider;
    this.endpointProvider = endpointProvider;
    this.accountProvider = accountProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MandatesListPresenter get() {
    // Argument order must match the presenter's constructor: strings, endpoint, accounts,
    // navigator, analytics. Each provider is asked once per call.
    MandatesListPresenter instance = new MandatesListPresenter(stringsMapperProvider.get(), endpointProvider.get(), accountProvider.get(), navigatorProvider.get(), analyticsProvider.get());
                                                                                          
    // If one of the provider calls above throws, this line is never reached and no presenter is
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the six arguments. No provider is read until get() runs, so building the factory
   * does not create any dependency.
   */
  public static Factory<MandatesListPresenter> create(
      MembersInjector<MandatesListPresenter> membersInjector,
      Provider<ResourceStrings> stringsMapperProvider, Provider<MandateEndpoint> endpointProvider,
      Provider<BankAccountsStore> accountProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new MandatesListPresenterFactory(membersInjector, stringsMapperProvider, endpointProvider, accountProvider, navigatorProvider, analyticsProvider);
  }
}
