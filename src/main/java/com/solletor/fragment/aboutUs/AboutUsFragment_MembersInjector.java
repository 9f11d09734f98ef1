/*
 * Supplies an AboutUsFragment with three dependencies through Dagger's MembersInjector contract.
 * The three Providers are stored once, by the constructor or by the static create. Each
 * injectMembers call then asks every Provider for a value and writes it straight into the
 * fragment's network, navigator and toolbarChatManager fields. The fragment must therefore already
 * exist, and those fields must be visible to this package.
 */
package com.solletor.fragment.aboutUs;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class AboutUsFragment_MembersInjector
    implements MembersInjector<AboutUsFragment> {
  /**
   * Held for the injector's lifetime; get is called on every injectMembers, so the Provider's own
   * scoping decides whether the fragment shares an instance.
   */
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<HelpIconController> helpIconControllerProvider;

  public AboutUsFragment_MembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<HelpIconController> helpIconControllerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.navigatorProvider = navigatorProvider;
    this.helpIconControllerProvider = helpIconControllerProvider;
  }

  /**
   * Same result as the constructor, typed as the interface so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<AboutUsFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<HelpIconController> helpIconControllerProvider) {
    return new AboutUsFragment_MembersInjector(connectivityCheckerProvider, navigatorProvider, helpIconControllerProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // The null check runs before any Provider is asked, so a bad call triggers no Provider.get
    // side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    instance.navigator = navigatorProvider.get();
    // The HelpIconController instance lands in the field named toolbarChatManager.
    instance.toolbarChatManager = helpIconControllerProvider.get();
  }
}
