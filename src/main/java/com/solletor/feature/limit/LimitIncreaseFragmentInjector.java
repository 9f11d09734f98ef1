/*
 * Injects network, presenter, navigator and toolbarChatManager into a LimitIncreaseFragment from
 * four providers kept since construction, calling each provider's get() once per injectMembers
 * call.
 */
package com.solletor.feature.limit;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class LimitIncreaseFragmentInjector implements MembersInjector<LimitIncreaseFragment> {
  private final javax.inject.Provider<ConnectivityChecker> networkProvider;

  private final javax.inject.Provider<LimitIncreasePresenter> presenterProvider;

  private final javax.inject.Provider<ScreenNavigator> navigatorProvider;

  private final javax.inject.Provider<HelpIconController> toolbarChatManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public LimitIncreaseFragmentInjector(javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<LimitIncreasePresenter> presenterProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<HelpIconController> toolbarChatManagerProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
  }

  @Override
  public void injectMembers(LimitIncreaseFragment instance) {
    // A null fragment throws NullPointerException before any provider is called, so no presenter
    // is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    // If presenterProvider is the LimitIncreasePresenterFactory in this package, each injection
    // gets a new presenter whose own fields are already injected.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    // Set last; if an earlier provider throws, this field and any after the failure stay unset.
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
  }

  /**
   * Static factory that only forwards its providers to the constructor.
   */
  public static MembersInjector<LimitIncreaseFragment> create(
      javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<LimitIncreasePresenter> presenterProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<HelpIconController> toolbarChatManagerProvider) {
    return new LimitIncreaseFragmentInjector(networkProvider, presenterProvider, navigatorProvider, toolbarChatManagerProvider);
  }
}
