/*
 * Fills seven injectable fields of a PayLoanFragment, each from its own Dagger provider held since
 * construction. Providers pair with fields by position, not by their names: userSessionProvider
 * feeds analytics, networkProvider feeds navigator, configProvider feeds loanEndpoint and
 * navigatorProvider feeds bankAccountRepository. injectMembers asks each provider once per call.
 */
package com.solletor.fragment.loans;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.network.endpoint.LoanEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class PayLoanFragment_MembersInjector implements MembersInjector<PayLoanFragment> {
  private final Provider<ConnectivityChecker> contextProvider;

  private final Provider<AnalyticsManager> userSessionProvider;

  private final Provider<ScreenNavigator> networkProvider;

  private final Provider<LoanEndpoint> configProvider;

  private final Provider<BankAccountsStore> navigatorProvider;

  private final Provider<ErrorHandler> errorReporterProvider;

  private final Provider<HelpIconController> analyticsProvider;

  /**
   * All seven providers have different generic types, so passing them in the wrong order fails to
   * compile rather than mixing up fields.
   */
  public PayLoanFragment_MembersInjector(Provider<ConnectivityChecker> contextProvider, Provider<AnalyticsManager> userSessionProvider, Provider<ScreenNavigator> networkProvider, Provider<LoanEndpoint> configProvider, Provider<BankAccountsStore> navigatorProvider, Provider<ErrorHandler> errorReporterProvider, Provider<HelpIconController> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returning the injector as its
   * MembersInjector interface.
   */
  public static MembersInjector<PayLoanFragment> create(
      Provider<ConnectivityChecker> contextProvider, Provider<AnalyticsManager> userSessionProvider, Provider<ScreenNavigator> networkProvider, Provider<LoanEndpoint> configProvider, Provider<BankAccountsStore> navigatorProvider, Provider<ErrorHandler> errorReporterProvider, Provider<HelpIconController> analyticsProvider) {  
      return new PayLoanFragment_MembersInjector(contextProvider, userSessionProvider, networkProvider, configProvider, navigatorProvider, errorReporterProvider, analyticsProvider);
  }


  @Override
  public void injectMembers(PayLoanFragment instance) {  
      // A null target fails fast, before any provider is asked for a value.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in constructor order, so a provider that throws leaves its own field and the
    // later ones unset, while earlier fields keep their values.
    instance.network = contextProvider.get();
    instance.analytics = userSessionProvider.get();
    instance.navigator = networkProvider.get();
    instance.loanEndpoint = configProvider.get();
    instance.bankAccountRepository = navigatorProvider.get();
    instance.errorHandler = errorReporterProvider.get();
    instance.toolbarController = analyticsProvider.get();
  }
}
