/*
 * Creates ReportsPresenter instances for Dagger in two stages: constructor injection with seven
 * dependencies, then field injection through the supplied MembersInjector. create and the
 * constructor only store the providers; nothing is resolved until get() runs, and every get() call
 * yields a new presenter.
 */
package com.solletor.fragment.reports;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.DocumentEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.DocumentRepository;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.RealmManager;
import unnamed.ScreenNavigator;

public final class ReportsPresenter_Factory implements Factory<ReportsPresenter> {
  /**
   * Runs after the constructor in get(), so it can only fill members the constructor did not take.
   */
  private final MembersInjector<ReportsPresenter> membersInjector;

  private final Provider<DocumentRepository> documentsManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<DocumentEndpoint> documentsEndpointProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ResourceStrings> stringsMapperProvider;

  private final Provider<RealmManager> realmProvider;

  private final Provider<BankAccountsStore> bankAccountsManagerProvider;

  /**
   * Parameter order mirrors create(), which forwards its arguments to this constructor by
   * position.
   */
  public ReportsPresenter_Factory(MembersInjector<ReportsPresenter> membersInjector,
      Provider<DocumentRepository> documentsManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DocumentEndpoint> documentsEndpointProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ResourceStrings> stringsMapperProvider,
      Provider<RealmManager> realmProvider,
      Provider<BankAccountsStore> bankAccountsManagerProvider) {
    this.membersInjector = membersInjector;
    this.documentsManagerProvider = documentsManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.documentsEndpointProvider = documentsEndpointProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringsMapperProvider = stringsMapperProvider;
    this.realmProvider = realmProvider;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, adding nothing beyond it.
   */
  public static Factory<ReportsPresenter> create(
      MembersInjector<ReportsPresenter> membersInjector,
      Provider<DocumentRepository> documentsManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DocumentEndpoint> documentsEndpointProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ResourceStrings> stringsMapperProvider,
      Provider<RealmManager> realmProvider,
      Provider<BankAccountsStore> bankAccountsManagerProvider) {
    return new ReportsPresenter_Factory(membersInjector, documentsManagerProvider, navigatorProvider, documentsEndpointProvider, analyticsProvider, stringsMapperProvider, realmProvider, bankAccountsManagerProvider);
  }

  @Override
  public ReportsPresenter get() {
    // Each provider is queried once per call, so two presenters share a dependency only if that
    // provider returns the same instance each time.
    ReportsPresenter presenter = new ReportsPresenter(documentsManagerProvider.get(), navigatorProvider.get(), documentsEndpointProvider.get(), analyticsProvider.get(), stringsMapperProvider.get(), realmProvider.get(), bankAccountsManagerProvider.get());
                                                                                            
                                         
    // Injection follows construction, so the constructor cannot see the members set here; the
    // presenter is returned only after both stages finish.
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
