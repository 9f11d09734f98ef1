/*
 * Injects network, presenter, navigator and toolbarChatManager into a LimitDistributionFragment
 * from four stored providers, calling each provider's get() once per injectMembers call.
 */
package com.solletor.feature.limit;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class LimitDistributionFragmentInjector implements MembersInjector<LimitDistributionFragment> {
  private final javax.inject.Provider<ConnectivityChecker> networkProvider;

  private final javax.inject.Provider<LimitDistributionPresenter> presenterProvider;

  private final javax.inject.Provider<ScreenNavigator> navigatorProvider;

  private final javax.inject.Provider<HelpIconController> toolbarChatManagerProvider;

  /**
   * Providers are stored, not resolved; resolution waits until injectMembers.
   */
  public LimitDistributionFragmentInjector(
      javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<LimitDistributionPresenter> presenterProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<HelpIconController> toolbarChatManagerProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
  }

  @Override
  public void injectMembers(LimitDistributionFragment instance) {
    // Rejects a null fragment before any provider runs, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    // If presenterProvider is the LimitDistributionPresenterFactory in this package, each
    // injection builds a new presenter with its own fields already injected.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    // The toolbar helper is set last; a throw from an earlier provider leaves it unset.
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
  }

  /**
   * Static factory that only forwards its four providers to the constructor.
   */
  public static MembersInjector<LimitDistributionFragment> create(
      javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<LimitDistributionPresenter> presenterProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<HelpIconController> toolbarChatManagerProvider) {
    return new LimitDistributionFragmentInjector(networkProvider, presenterProvider, navigatorProvider, toolbarChatManagerProvider);
  }
}
