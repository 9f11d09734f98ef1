package com.solletor.features.previoustransactions;

import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.RealmManager;
import unnamed.SearchManager;
import unnamed.ScreenNavigator;

/**
 * Builds a PreviousTransactionsPresenter by passing nine provided values to its constructor, then
 * runs members injection on the new instance.
 */
public final class PreviousTransactionsPresenterFactory implements Factory<PreviousTransactionsPresenter> {
  private final MembersInjector<PreviousTransactionsPresenter> membersInjector;

  private final Provider<FragmentRouter> accountRepositoryProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<RealmManager> preferencesProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<OnboardingEndpoint> onboardingEndpointProvider;

  private final Provider<PreferencesStore> utilityProvider;

  private final Provider<AnalyticsManager>  analyticsTrackerProvider;

  private final Provider<ResourceStrings> contextHelperProvider;

  private final Provider<SearchManager> remoteConfigProvider;

  /**
   * Only the providers are stored. No dependency is obtained until get() runs.
   */
  public PreviousTransactionsPresenterFactory(MembersInjector<PreviousTransactionsPresenter> membersInjector,
      Provider<FragmentRouter> accountRepositoryProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RealmManager> preferencesProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingEndpoint> onboardingEndpointProvider,
      Provider<PreferencesStore> utilityProvider,
      Provider<AnalyticsManager>  analyticsTrackerProvider,
      Provider<ResourceStrings> contextHelperProvider,
      Provider<SearchManager> remoteConfigProvider) {
    this.membersInjector = membersInjector;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.onboardingEndpointProvider = onboardingEndpointProvider;
    this.utilityProvider = utilityProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the ProviderFactory interface.
   */
  public static Factory<PreviousTransactionsPresenter> create(MembersInjector<PreviousTransactionsPresenter> membersInjector,
      Provider<FragmentRouter> accountRepositoryProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RealmManager> preferencesProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingEndpoint> onboardingEndpointProvider,
      Provider<PreferencesStore> utilityProvider,
      Provider<AnalyticsManager>  analyticsTrackerProvider,
      Provider<ResourceStrings> contextHelperProvider,
      Provider<SearchManager> remoteConfigProvider) {
    return new PreviousTransactionsPresenterFactory(membersInjector, accountRepositoryProvider, navigatorProvider, preferencesProvider, onboardingDataProvider, onboardingEndpointProvider, utilityProvider, analyticsTrackerProvider, contextHelperProvider, remoteConfigProvider);
  }

  @Override
  public PreviousTransactionsPresenter get() {
    // Arguments must follow the constructor's parameter order by type, not by provider name.
    // accountRepositoryProvider yields a FragmentRouter, preferencesProvider a RealmManager, and
    // utilityProvider a PreferencesStore.
    PreviousTransactionsPresenter instance = new PreviousTransactionsPresenter(accountRepositoryProvider.get(), navigatorProvider.get(), preferencesProvider.get(), onboardingDataProvider.get(), onboardingEndpointProvider.get(), utilityProvider.get(), analyticsTrackerProvider.get(), contextHelperProvider.get(), remoteConfigProvider.get());
                                                                                              
                                 
    membersInjector.injectMembers(instance);
    return instance;
  }
}
