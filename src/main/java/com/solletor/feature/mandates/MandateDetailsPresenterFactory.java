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
 * Creates a MandateDetailsPresenter on every get(). It pulls six constructor dependencies and then
 * injects the remaining members.
 */
public final class MandateDetailsPresenterFactory implements Factory<MandateDetailsPresenter> {
  private final MembersInjector<MandateDetailsPresenter> presenterInjector;

  private final Provider<ResourceStrings> session;

  private final Provider<MandateEndpoint> endpoint;

  private final Provider<ScreenNavigator> eventTracker;

  private final Provider<InstituteRepository> service;

  private final Provider<AnalyticsManager> resourceProvider;

  private final Provider<BankAccountsStore> account;

  public MandateDetailsPresenterFactory(
      MembersInjector<MandateDetailsPresenter> presenterInjector,
      Provider<ResourceStrings> session, Provider<MandateEndpoint> endpoint,
      Provider<ScreenNavigator> eventTracker, Provider<InstituteRepository> service,
      Provider<AnalyticsManager> resourceProvider, Provider<BankAccountsStore> account) {
    this.presenterInjector = presenterInjector;
    this.session = session;
    this.endpoint = endpoint;
    this.eventTracker = eventTracker;
    this.service = service;
    this.resourceProvider = resourceProvider;
    this.account = account;
  }

  public static Factory<MandateDetailsPresenter> create(
      MembersInjector<MandateDetailsPresenter> presenterInjector,
      Provider<ResourceStrings> session, Provider<MandateEndpoint> endpoint,
      Provider<ScreenNavigator> eventTracker, Provider<InstituteRepository> service,
      Provider<AnalyticsManager> resourceProvider, Provider<BankAccountsStore> account) {
    return new MandateDetailsPresenterFactory(presenterInjector, session, endpoint, eventTracker, service, resourceProvider, account);
  }

  @Override
  public MandateDetailsPresenter get() {
    // Providers are read in constructor parameter order: ResourceStrings, MandateEndpoint,
    // ScreenNavigator, InstituteRepository, AnalyticsManager, BankAccountsStore. Each argument has
    // a distinct type, so a reordering that breaks this alignment fails to compile.
    MandateDetailsPresenter instance = new MandateDetailsPresenter(session.get(), endpoint.get(), eventTracker.get(), service.get(), resourceProvider.get(), account.get());
                                                                                                  
                                   
    presenterInjector.injectMembers(instance);
    return instance;
  }
}
