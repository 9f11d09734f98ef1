/*
 * Builds MandateDetailsPresenter objects in two steps, constructor injection and then member
 * injection, implementing Dagger's Factory contract. Six providers supply the constructor
 * arguments. A MembersInjector then fills any field-level dependencies of the finished object.
 * get() runs both steps in that order on every call. Nothing is cached here, so any sharing of
 * presenters depends on whoever wraps this factory.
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

public final class MandateDetailsPresenterFactory implements Factory<MandateDetailsPresenter> {
  private final MembersInjector<MandateDetailsPresenter> presenterInjector;

  private final Provider<ResourceStrings> stringsMapperProvider;

  private final Provider<MandateEndpoint> endpointProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<InstituteRepository> institutesManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<BankAccountsStore> bankAccountsManagerProvider;

  /**
   * The constructor only stores its arguments; no provider is queried until get() is called.
   */
  public MandateDetailsPresenterFactory(
      MembersInjector<MandateDetailsPresenter> presenterInjector,
      Provider<ResourceStrings> stringsMapperProvider, Provider<MandateEndpoint> endpointProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<InstituteRepository> institutesManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<BankAccountsStore> bankAccountsManagerProvider) {
    this.presenterInjector = presenterInjector;
    this.stringsMapperProvider = stringsMapperProvider;
    this.endpointProvider = endpointProvider;
    this.navigatorProvider = navigatorProvider;
    this.institutesManagerProvider = institutesManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
  }

  public static Factory<MandateDetailsPresenter> create(
      MembersInjector<MandateDetailsPresenter> presenterInjector,
      Provider<ResourceStrings> stringsMapperProvider, Provider<MandateEndpoint> endpointProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<InstituteRepository> institutesManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<BankAccountsStore> bankAccountsManagerProvider) {
    return new MandateDetailsPresenterFactory(presenterInjector, stringsMapperProvider, endpointProvider, navigatorProvider, institutesManagerProvider, analyticsProvider, bankAccountsManagerProvider);
  }

  @Override
  public MandateDetailsPresenter get() {
    // Arguments follow the presenter constructor's parameter order, which differs from the field
    // declaration order here: strings, endpoint, navigator, institute repository, analytics, bank
    // accounts. Each provider is queried once per get() call.
    MandateDetailsPresenter instance = new MandateDetailsPresenter(stringsMapperProvider.get(), endpointProvider.get(), navigatorProvider.get(), institutesManagerProvider.get(), analyticsProvider.get(), bankAccountsManagerProvider.get());
                                                                                                  
                                   
    // Member injection runs only after construction finishes, so injected fields land on a fully
    // built object. The presenter is returned only once both steps have completed.
    presenterInjector.injectMembers(instance);
    return instance;
  }
}
