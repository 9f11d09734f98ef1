/*
 * Builds OperationsPresenter instances for Dagger. The constructor and create only store sixteen
 * dependency providers and a members injector. get() resolves each provider once and hands the
 * results to the presenter's constructor in a fixed order. It then runs the members injector on
 * the new object before returning it. No instance is kept, so every get() yields a new presenter.
 */
package com.solletor.fragment.operations;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.core.ReferralsStore;
import com.solletor.core.CreditCardsStore;
import com.solletor.core.UserDetailsStore;
import com.solletor.feature.limit.LimitChangeInteractor;
import com.solletor.model.creditCard.CreditCardUtils;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.network.endpoint.LoanEndpoint;
import com.solletor.network.endpoint.PepperBonusEndpoint;
import com.solletor.util.ErrorHandler;
import com.solletor.util.RemoteConfig;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.DocumentRepository;
import unnamed.OrderChecksFactory;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
public final class OperationsPresenter_Factory implements Factory<OperationsPresenter> {
  /**
   * Runs in get() only after construction, so anything it injects is set once the constructor has
   * already finished; the constructor cannot rely on those members.
   */
  private final MembersInjector<OperationsPresenter> membersInjector;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the ChequeEndpoint, the second constructor argument; unlike the bonus and loan
   * endpoint providers below, its name does not say which endpoint it is.
   */
  private final Provider<ChequeEndpoint> endpointProvider;

  private final Provider<OrderChecksFactory> orderChecksFactoryProvider;

  /**
   * Despite the manager in its name it supplies a BankAccountsStore, the fourth argument of the
   * presenter constructor.
   */
  private final Provider<BankAccountsStore> bankAccountsManagerProvider;

  private final Provider<ReferralsStore> referralsStoreProvider;

  /**
   * Supplies a LimitChangeInteractor despite the dispatcher in its name; it is passed sixth.
   */
  private final Provider<LimitChangeInteractor> limitChangeDispatcherProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CreditCardsStore> creditCardsStoreProvider;

  private final Provider<UserDetailsStore> userDetailsStoreProvider;

  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<PepperBonusEndpoint> pepperBonusEndpointProvider;

  private final Provider<ResourceStrings> resourceStringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CreditCardUtils> creditCardUtilsProvider;

  private final Provider<LoanEndpoint> loanEndpointProvider;

  /**
   * Only stores the references; no provider's get() runs here, so a dependency that cannot be
   * built fails at the first get() of this factory. Null arguments are not checked and would also
   * surface there.
   */
  public OperationsPresenter_Factory(MembersInjector<OperationsPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ChequeEndpoint> endpointProvider, Provider<OrderChecksFactory> orderChecksFactoryProvider, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<ReferralsStore> referralsStoreProvider, Provider<LimitChangeInteractor> limitChangeDispatcherProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CreditCardsStore> creditCardsStoreProvider, Provider<UserDetailsStore> userDetailsStoreProvider, Provider<DocumentRepository> documentRepositoryProvider, Provider<PepperBonusEndpoint> pepperBonusEndpointProvider, Provider<ResourceStrings> resourceStringsProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<CreditCardUtils> creditCardUtilsProvider, Provider<LoanEndpoint> loanEndpointProvider) {
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.endpointProvider = endpointProvider;
    this.orderChecksFactoryProvider = orderChecksFactoryProvider;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    this.referralsStoreProvider = referralsStoreProvider;
    this.limitChangeDispatcherProvider = limitChangeDispatcherProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.creditCardsStoreProvider = creditCardsStoreProvider;
    this.userDetailsStoreProvider = userDetailsStoreProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.pepperBonusEndpointProvider = pepperBonusEndpointProvider;
    this.resourceStringsProvider = resourceStringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.creditCardUtilsProvider = creditCardUtilsProvider;
    this.loanEndpointProvider = loanEndpointProvider;
  }

  /**
   * Static entry point equivalent to the constructor. Each parameter has a distinct type, so
   * passing two providers in swapped positions fails to compile instead of wiring a wrong
   * dependency.
   */
  public static Factory<OperationsPresenter> create(MembersInjector<OperationsPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ChequeEndpoint> endpointProvider, Provider<OrderChecksFactory> orderChecksFactoryProvider, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<ReferralsStore> referralsStoreProvider, Provider<LimitChangeInteractor> limitChangeDispatcherProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CreditCardsStore> creditCardsStoreProvider, Provider<UserDetailsStore> userDetailsStoreProvider, Provider<DocumentRepository> documentRepositoryProvider, Provider<PepperBonusEndpoint> pepperBonusEndpointProvider, Provider<ResourceStrings> resourceStringsProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<CreditCardUtils> creditCardUtilsProvider, Provider<LoanEndpoint> loanEndpointProvider) {
    return new OperationsPresenter_Factory(membersInjector, screenNavigatorProvider, endpointProvider, orderChecksFactoryProvider, bankAccountsManagerProvider, referralsStoreProvider, limitChangeDispatcherProvider, remoteConfigProvider, errorHandlerProvider, creditCardsStoreProvider, userDetailsStoreProvider, documentRepositoryProvider, pepperBonusEndpointProvider, resourceStringsProvider, analyticsManagerProvider, creditCardUtilsProvider, loanEndpointProvider);
  }

  @Override
  public OperationsPresenter get() {
    // Java evaluates arguments left to right, so providers are resolved in exactly this order,
    // screen navigator first and loan endpoint last. If one throws, the later ones are never asked
    // and no presenter is built. The order must match the parameter list of the presenter's
    // constructor.
    OperationsPresenter presenter = new OperationsPresenter(screenNavigatorProvider.get(), endpointProvider.get(), orderChecksFactoryProvider.get(), bankAccountsManagerProvider.get(), referralsStoreProvider.get(), limitChangeDispatcherProvider.get(), remoteConfigProvider.get(), errorHandlerProvider.get(), creditCardsStoreProvider.get(), userDetailsStoreProvider.get(), documentRepositoryProvider.get(), pepperBonusEndpointProvider.get(), resourceStringsProvider.get(), analyticsManagerProvider.get(), creditCardUtilsProvider.get(), loanEndpointProvider.get());
                                                                                                  
                     
    // Injection happens on the fully constructed object; if injectMembers throws, the presenter is
    // dropped and get() throws instead of returning a half-initialized instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
