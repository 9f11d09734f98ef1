/*
 * Supplies a CommissionsFragment with three dependencies through Dagger's MembersInjector
 * contract. The Providers are captured at construction, by the constructor or by create. Each
 * injectMembers call then pulls one value from every Provider and assigns it directly to the
 * fragment's network, navigator and toolbarChatManager fields. Nothing is cached here, so a second
 * call on the same fragment asks the Providers again.
 */
package com.solletor.fragment.aboutUs;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class CommissionsFragment_MembersInjector
    implements MembersInjector<CommissionsFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<HelpIconController> helpIconControllerProvider;

  /**
   * The argument order must match that of create; the two sets of parameters share types, so a
   * swap of like-typed arguments would still compile.
   */
  public CommissionsFragment_MembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<HelpIconController> helpIconControllerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.navigatorProvider = navigatorProvider;
    this.helpIconControllerProvider = helpIconControllerProvider;
  }

  public static MembersInjector<CommissionsFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<HelpIconController> helpIconControllerProvider) {
    return new CommissionsFragment_MembersInjector(connectivityCheckerProvider, navigatorProvider, helpIconControllerProvider);
  }

  @Override
  public void injectMembers(CommissionsFragment instance) {
    // Rejecting null up front means no Provider is touched for an invalid call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    instance.navigator = navigatorProvider.get();
    // The field named toolbarChatManager receives the HelpIconController.
    instance.toolbarChatManager = helpIconControllerProvider.get();
  }
}
