/*
 * Supplies a LimitIncreaseSummaryFragment with its five injected fields from providers captured
 * when the injector is built; injectMembers is where they are resolved, in a fixed order that ends
 * with the presenter.
 */
package com.solletor.feature.limit;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills the increase summary fragment's network, toolbar, navigator, errorHandler and presenter fields.
 * Each provider's get() runs on every injection.
 */
public final class LimitIncreaseSummaryFragmentInjector implements MembersInjector<LimitIncreaseSummaryFragment> {
  private final javax.inject.Provider<ConnectivityChecker> networkProvider;

  private final javax.inject.Provider<HelpIconController> toolbarChatManagerProvider;

  private final javax.inject.Provider<ScreenNavigator> navigatorProvider;

  private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<LimitIncreaseSummaryPresenter> presenterProvider;

  /**
   * Each argument is kept in the field of the same name; no provider is called here.
   */
  public LimitIncreaseSummaryFragmentInjector(
      javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<HelpIconController> toolbarChatManagerProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider,
      javax.inject.Provider<LimitIncreaseSummaryPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LimitIncreaseSummaryFragment instance) {
    // Throws NullPointerException for a null fragment before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is network, toolbar, navigator, errorHandler, presenter; if one provider throws,
    // fields before it keep their new values and the rest stay as they were.
    instance.network = networkProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    // If presenterProvider is the LimitIncreaseSummaryPresenterFactory in this package, each
    // injection builds a fresh presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that only forwards its providers, in the same order, to the constructor.
   */
  public static MembersInjector<LimitIncreaseSummaryFragment> create(
      javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<HelpIconController> toolbarChatManagerProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider,
      javax.inject.Provider<LimitIncreaseSummaryPresenter> presenterProvider) {
    return new LimitIncreaseSummaryFragmentInjector(networkProvider, toolbarChatManagerProvider, navigatorProvider, errorHandlerProvider, presenterProvider);
  }
}
