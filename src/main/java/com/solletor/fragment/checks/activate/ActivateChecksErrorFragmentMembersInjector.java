/*
 * Copies eight providers into the matching fields of an ActivateChecksErrorFragment. The providers
 * are stored unresolved when the injector is built. Each provider is asked for a value only inside
 * injectMembers, so the fragment receives whatever its providers return at the moment of
 * injection.
 */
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
 * package.
 */
public final class ActivateChecksErrorFragmentMembersInjector implements MembersInjector<ActivateChecksErrorFragment> {
  /**
   * Each provider feeds one fragment field, but the names do not always line up:
   * screenNavigatorProvider fills navigator, networkProvider fills network, and
   * accountsProviderProvider fills accountsProvider.
   */
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ChequeEndpoint> checkValidateEndpointProvider;

  private final Provider<OrderChecksFactory> screenFactoryProvider;

  private final Provider<BankAccountsStore> accountsProviderProvider;

  private final Provider<UserDetailsStore> userConfigProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<HelpIconController> toolbarPresenterProvider;

  /**
   * Only stores references; no provider is called here, so building the injector does not produce
   * any dependency.
   */
  public ActivateChecksErrorFragmentMembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChequeEndpoint> checkValidateEndpointProvider,
      Provider<OrderChecksFactory> screenFactoryProvider,
      Provider<BankAccountsStore> accountsProviderProvider,
      Provider<UserDetailsStore> userConfigProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<HelpIconController> toolbarPresenterProvider) {  
    this.networkProvider = networkProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.checkValidateEndpointProvider = checkValidateEndpointProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.accountsProviderProvider = accountsProviderProvider;
    this.userConfigProvider = userConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
  }

  /**
   * Forwards to the constructor in the same argument order. The eight parameter types all differ,
   * so passing providers in the wrong order fails to compile.
   */
  public static MembersInjector<ActivateChecksErrorFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChequeEndpoint> checkValidateEndpointProvider,
      Provider<OrderChecksFactory> screenFactoryProvider,
      Provider<BankAccountsStore> accountsProviderProvider,
      Provider<UserDetailsStore> userConfigProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<HelpIconController> toolbarPresenterProvider) {  
      return new ActivateChecksErrorFragmentMembersInjector(networkProvider, screenNavigatorProvider, checkValidateEndpointProvider, screenFactoryProvider, accountsProviderProvider, userConfigProvider, analyticsProvider, toolbarPresenterProvider);
  }

  @Override
  public void injectMembers(ActivateChecksErrorFragment instance) {
    // Rejects a null fragment with a message before any provider is called, instead of failing on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field on every injectMembers call, so injecting the same fragment
    // twice overwrites all eight fields with whatever the providers return then.
    instance.network = networkProvider.get();
    instance.navigator = screenNavigatorProvider.get();
    instance.checkValidateEndpoint = checkValidateEndpointProvider.get();
    instance.screenFactory = screenFactoryProvider.get();
    instance.accountsProvider = accountsProviderProvider.get();
    instance.userConfig = userConfigProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.toolbarPresenter = toolbarPresenterProvider.get();
  }
}
