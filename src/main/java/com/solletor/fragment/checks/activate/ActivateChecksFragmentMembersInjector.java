/*
 * Fills the seven injectable fields of ActivateChecksFragment from providers held since
 * construction. Values are fetched only when injectMembers runs, with one get() per field, and are
 * written by direct assignment. network is assigned even though ActivateChecksFragment declares no
 * such field, so that field comes from a superclass.
 */
package com.solletor.fragment.checks.activate;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class ActivateChecksFragmentMembersInjector implements MembersInjector<ActivateChecksFragment> {
  /**
   * Unlike the error fragment's injector, this one has an ErrorHandler provider and no
   * UserDetailsStore or OrderChecksFactory provider, in line with the fields this fragment uses.
   */
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ChequeEndpoint> orderServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<BankAccountsStore> bankAccountServiceProvider;

  private final Provider<HelpIconController> toolbarPresenterProvider;

  /**
   * Stores the seven providers without calling any of them.
   */
  public ActivateChecksFragmentMembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChequeEndpoint> orderServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<BankAccountsStore> bankAccountServiceProvider,
      Provider<HelpIconController> toolbarPresenterProvider) {  
    this.networkProvider = networkProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
  }

  /**
   * Forwards to the constructor. The seven parameter types all differ, so arguments passed in the
   * wrong order fail to compile.
   */
  public static MembersInjector<ActivateChecksFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChequeEndpoint> orderServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<BankAccountsStore> bankAccountServiceProvider,
      Provider<HelpIconController> toolbarPresenterProvider) {  
      return new ActivateChecksFragmentMembersInjector(networkProvider, screenNavigatorProvider, orderServiceProvider, errorHandlerProvider, analyticsProvider, bankAccountServiceProvider, toolbarPresenterProvider);
  }

  @Override
  public void injectMembers(ActivateChecksFragment instance) {
    // Fails at once on a null fragment, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same fragment again overwrites every field with whatever get() returns at that
    // time.
    instance.network = networkProvider.get();
    instance.screenNavigator = screenNavigatorProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.bankAccountService = bankAccountServiceProvider.get();
    instance.toolbarPresenter = toolbarPresenterProvider.get();
  }
}
