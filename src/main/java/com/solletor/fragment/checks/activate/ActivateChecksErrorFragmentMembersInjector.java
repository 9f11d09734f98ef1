package com.solletor.fragment.checks.activate;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.core.UserDetailsStore;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.OrderChecksFactory;
import unnamed.ScreenNavigator;

/**
 * Fills the injectable fields of ActivateChecksErrorFragment, so they must be visible from this
 * package. The provider names differ from the field names, and the assignments below decide which
 * provider feeds which field.
 */
public final class ActivateChecksErrorFragmentMembersInjector implements MembersInjector<ActivateChecksErrorFragment> {
  private final Provider<ConnectivityChecker> helperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ChequeEndpoint> orderServiceProvider;

  private final Provider<OrderChecksFactory> errorPresenterProvider;

  private final Provider<BankAccountsStore> bankAccountServiceProvider;

  private final Provider<UserDetailsStore> sessionProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<HelpIconController> toolbarPresenterProvider;

  /**
   * Parameter order must match the call in create. Every provider type is distinct, so swapped
   * arguments fail to compile.
   */
  public ActivateChecksErrorFragmentMembersInjector(
      Provider<ConnectivityChecker> helperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChequeEndpoint> orderServiceProvider,
      Provider<OrderChecksFactory> errorPresenterProvider,
      Provider<BankAccountsStore> bankAccountServiceProvider,
      Provider<UserDetailsStore> sessionProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<HelpIconController> toolbarPresenterProvider) {  
    this.helperProvider = helperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
  }

  public static MembersInjector<ActivateChecksErrorFragment> create(
      Provider<ConnectivityChecker> helperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChequeEndpoint> orderServiceProvider,
      Provider<OrderChecksFactory> errorPresenterProvider,
      Provider<BankAccountsStore> bankAccountServiceProvider,
      Provider<UserDetailsStore> sessionProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<HelpIconController> toolbarPresenterProvider) {  
      return new ActivateChecksErrorFragmentMembersInjector(helperProvider, screenNavigatorProvider, orderServiceProvider, errorPresenterProvider, bankAccountServiceProvider, sessionProvider, analyticsProvider, toolbarPresenterProvider);
  }

  @Override
  public void injectMembers(ActivateChecksErrorFragment instance) {
    // Rejects null before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every injection, so each fragment instance receives whatever
    // its providers return at that moment.
    instance.network = helperProvider.get();
    instance.navigator = screenNavigatorProvider.get();
    instance.checkValidateEndpoint = orderServiceProvider.get();
    instance.screenFactory = errorPresenterProvider.get();
    instance.accountsProvider = bankAccountServiceProvider.get();
    instance.userConfig = sessionProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.toolbarPresenter = toolbarPresenterProvider.get();
  }
}
