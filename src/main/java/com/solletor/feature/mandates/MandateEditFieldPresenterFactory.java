/*
 * Creates MandateEditFieldPresenter objects for Dagger's Factory contract. Five providers feed the
 * constructor, and a MembersInjector then fills field-injected members on the new object. Every
 * get() call repeats both steps and returns the result, with no caching in this class. The
 * provider set is the same as the details presenter's factory except that it has no institute
 * repository.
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

public final class MandateEditFieldPresenterFactory implements Factory<MandateEditFieldPresenter> {
  private final MembersInjector<MandateEditFieldPresenter> editFieldPresenterInjector;

  private final Provider<ResourceStrings> stringsMapperProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<MandateEndpoint> endpointProvider;

  private final Provider<BankAccountsStore> bankAccountsManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Stores the injector and providers only; nothing is resolved until get().
   */
  public MandateEditFieldPresenterFactory(
      MembersInjector<MandateEditFieldPresenter> editFieldPresenterInjector,
      Provider<ResourceStrings> stringsMapperProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<MandateEndpoint> endpointProvider, Provider<BankAccountsStore> bankAccountsManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.editFieldPresenterInjector = editFieldPresenterInjector;
    this.stringsMapperProvider = stringsMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.endpointProvider = endpointProvider;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<MandateEditFieldPresenter> create(
      MembersInjector<MandateEditFieldPresenter> editFieldPresenterInjector,
      Provider<ResourceStrings> stringsMapperProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<MandateEndpoint> endpointProvider, Provider<BankAccountsStore> bankAccountsManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new MandateEditFieldPresenterFactory(editFieldPresenterInjector, stringsMapperProvider, navigatorProvider, endpointProvider, bankAccountsManagerProvider, analyticsProvider);
  }

  @Override
  public MandateEditFieldPresenter get() {
    // Argument order is strings, navigator, endpoint, bank accounts, analytics. This differs from
    // the details presenter factory, which passes the endpoint before the navigator, so the two
    // call sites cannot be copied into each other unchanged.
    MandateEditFieldPresenter instance = new MandateEditFieldPresenter(stringsMapperProvider.get(), navigatorProvider.get(), endpointProvider.get(), bankAccountsManagerProvider.get(), analyticsProvider.get());
                                                                                              
              
    // Runs after the constructor returns so member injection works on a complete object; the
    // caller receives the presenter only after both phases.
    editFieldPresenterInjector.injectMembers(instance);
    return instance;
  }
}
