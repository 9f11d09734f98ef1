/*
 * Builds a PreviousTransactionsPresenter by taking one value from each of nine providers, passing
 * them to the presenter's constructor, and then handing the new object to a members injector for
 * field injection. The providers and injector are fixed when the factory is built, and create is a
 * static alias for the constructor. Each get call constructs a new presenter, so this factory
 * never shares an instance between callers.
 */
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

public final class PreviousTransactionsPresenterFactory implements Factory<PreviousTransactionsPresenter> {
  /**
   * Runs after the presenter's constructor returns, so fields it sets are not yet available inside
   * that constructor.
   */
  private final MembersInjector<PreviousTransactionsPresenter> membersInjector;

  /**
   * Each provider below is read once per get call, in the order the constructor arguments are
   * listed.
   */
  private final Provider<FragmentRouter> fragmentNavigatorProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<RealmManager> databaseProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<OnboardingEndpoint> onboardingEndpointProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<AnalyticsManager>  analyticsProvider;

  private final Provider<ResourceStrings> stringsMapperProvider;

  private final Provider<SearchManager> searchManagerProvider;

  /**
   * Only stores the references; no provider is called here, so nothing is created until get runs.
   */
  public PreviousTransactionsPresenterFactory(MembersInjector<PreviousTransactionsPresenter> membersInjector,
      Provider<FragmentRouter> fragmentNavigatorProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RealmManager> databaseProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingEndpoint> onboardingEndpointProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<AnalyticsManager>  analyticsProvider,
      Provider<ResourceStrings> stringsMapperProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.membersInjector = membersInjector;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.databaseProvider = databaseProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.onboardingEndpointProvider = onboardingEndpointProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringsMapperProvider = stringsMapperProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  /**
   * Returns the Factory interface, so callers depend only on get rather than on this class.
   */
  public static Factory<PreviousTransactionsPresenter> create(MembersInjector<PreviousTransactionsPresenter> membersInjector,
      Provider<FragmentRouter> fragmentNavigatorProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RealmManager> databaseProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<OnboardingEndpoint> onboardingEndpointProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<AnalyticsManager>  analyticsProvider,
      Provider<ResourceStrings> stringsMapperProvider,
      Provider<SearchManager> searchManagerProvider) {
    return new PreviousTransactionsPresenterFactory(membersInjector, fragmentNavigatorProvider, navigatorProvider, databaseProvider, onboardingDataProvider, onboardingEndpointProvider, preferencesProvider, analyticsProvider, stringsMapperProvider, searchManagerProvider);
  }

  @Override
  public PreviousTransactionsPresenter get() {
    // Arguments must follow the constructor's parameter order.
    PreviousTransactionsPresenter instance = new PreviousTransactionsPresenter(fragmentNavigatorProvider.get(), navigatorProvider.get(), databaseProvider.get(), onboardingDataProvider.get(), onboardingEndpointProvider.get(), preferencesProvider.get(), analyticsProvider.get(), stringsMapperProvider.get(), searchManagerProvider.get());
                                                                                              
                                 
    // If field injection throws, the half-built presenter is dropped and no instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
