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

/**
 * Builds a ReportsPresenter from seven constructor providers, then applies member injection.
 */
public final class ReportsPresenter_Factory implements Factory<ReportsPresenter> {
  private final MembersInjector<ReportsPresenter> membersInjector;

  private final Provider<DocumentRepository> clientProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<DocumentEndpoint> apiProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ResourceStrings> settingsProvider;

  private final Provider<RealmManager> realmProvider;

  private final Provider<BankAccountsStore> sessionProvider;

  public ReportsPresenter_Factory(MembersInjector<ReportsPresenter> membersInjector,
      Provider<DocumentRepository> clientProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DocumentEndpoint> apiProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ResourceStrings> settingsProvider,
      Provider<RealmManager> realmProvider,
      Provider<BankAccountsStore> sessionProvider) {
    this.membersInjector = membersInjector;
    this.clientProvider = clientProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.realmProvider = realmProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Arguments pass through unchanged and in the constructor's order. Each provider has a different
   * type, so the compiler catches a swapped pair.
   */
  public static Factory<ReportsPresenter> create(
      MembersInjector<ReportsPresenter> membersInjector,
      Provider<DocumentRepository> clientProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DocumentEndpoint> apiProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ResourceStrings> settingsProvider,
      Provider<RealmManager> realmProvider,
      Provider<BankAccountsStore> sessionProvider) {
    return new ReportsPresenter_Factory(membersInjector, clientProvider, navigatorProvider, apiProvider, analyticsProvider, settingsProvider, realmProvider, sessionProvider);
  }

  @Override
  public ReportsPresenter get() {
    // Every get() builds a new presenter; this factory caches nothing.
    ReportsPresenter presenter = new ReportsPresenter(clientProvider.get(), navigatorProvider.get(), apiProvider.get(), analyticsProvider.get(), settingsProvider.get(), realmProvider.get(), sessionProvider.get());
                                                                                            
                                         
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
