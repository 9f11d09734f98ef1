/*
 * Fills five dependency fields of an existing MandatesMenuFragment, implementing Dagger's
 * MembersInjector contract. The constructor or create stores providers for the connectivity
 * checker, the list presenter, the help icon controller, the navigator and the error handler.
 * injectMembers takes one value from each and assigns it directly to the fragment. The fragment
 * must be injected before it uses any of those fields.
 */
package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class MandatesMenuFragmentInjector implements MembersInjector<MandatesMenuFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<MandatesListPresenter> menuPresenter;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MandatesMenuFragmentInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<MandatesListPresenter> menuPresenter, Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.networkProvider = networkProvider;
    this.menuPresenter = menuPresenter;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MandatesMenuFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<MandatesListPresenter> menuPresenter,
      Provider<HelpIconController> toolbarChatManagerProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MandatesMenuFragmentInjector(networkProvider, menuPresenter, toolbarChatManagerProvider, navigatorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(MandatesMenuFragment instance) {
    // A null fragment throws before any provider is queried, so a failed call leaves no partly
    // created dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in provider order, each from one get() call. A second injection on the
    // same fragment overwrites all five.
    instance.network = networkProvider.get();
    instance.presenter = menuPresenter.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
  }
}
