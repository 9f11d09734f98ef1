/*
 * Supplies a LimitDistributionSummaryFragment with its five injected fields from providers
 * captured at construction; injectMembers is the only place they are resolved, and it does so in a
 * fixed order ending with the presenter.
 */
package com.solletor.feature.limit;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills the distribution summary fragment's network, toolbar, navigator, errorHandler and presenter
 * fields. Each get() runs again on every injection.
 */
public final class LimitDistributionSummaryFragmentInjector implements MembersInjector<LimitDistributionSummaryFragment> {
  private final javax.inject.Provider<ConnectivityChecker> networkProvider;

  private final javax.inject.Provider<HelpIconController> toolbarChatManagerProvider;

  private final javax.inject.Provider<ScreenNavigator> navigatorProvider;

  private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<LimitDistributionSummaryPresenter> presenterProvider;

  /**
   * Each argument is stored in the field of the same name; no provider is called yet.
   */
  public LimitDistributionSummaryFragmentInjector(
      javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<HelpIconController> toolbarChatManagerProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider,
      javax.inject.Provider<LimitDistributionSummaryPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LimitDistributionSummaryFragment instance) {
    // A null fragment throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Resolution runs network, toolbar, navigator, errorHandler, presenter; a provider that throws
    // leaves earlier fields set and later ones untouched.
    instance.network = networkProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    // The presenter comes last, so by the time it is obtained every other field of the fragment
    // has already been filled.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that only wraps the constructor, with parameters in the same order.
   */
  public static MembersInjector<LimitDistributionSummaryFragment> create(
      javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<HelpIconController> toolbarChatManagerProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider,
      javax.inject.Provider<LimitDistributionSummaryPresenter> presenterProvider) {
    return new LimitDistributionSummaryFragmentInjector(networkProvider, toolbarChatManagerProvider, navigatorProvider, errorHandlerProvider, presenterProvider);
  }
}
