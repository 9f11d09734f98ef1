/*
 * Supplies a CreditCardActivationIntroFragment with four dependencies taken from providers held
 * since construction. create or the constructor builds the injector once. injectMembers then fills
 * network, navigator, analytics and toolbarChatManager on each fragment it is given, calling every
 * provider again each time.
 */
package com.solletor.fragment.creditCard.cardActivation;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class CreditCardActivationIntroFragment_MembersInjector implements MembersInjector<CreditCardActivationIntroFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<HelpIconController> helpIconControllerProvider;

  public CreditCardActivationIntroFragment_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<HelpIconController> helpIconControllerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.helpIconControllerProvider = helpIconControllerProvider;
  }

  /**
   * Same as the constructor, exposed as a static factory that returns the interface type.
   */
  public static MembersInjector<CreditCardActivationIntroFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<HelpIconController> helpIconControllerProvider) {
    return new CreditCardActivationIntroFragment_MembersInjector(connectivityCheckerProvider, navigatorProvider, analyticsProvider, helpIconControllerProvider);
  }

  @Override
  public void injectMembers(CreditCardActivationIntroFragment instance) {
    // Rejects a null fragment before any provider is called, so no field is assigned on failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.analytics = analyticsProvider.get();
    // toolbarChatManager receives a HelpIconController, just as in the activation fragment's
    // injector.
    instance.toolbarChatManager = helpIconControllerProvider.get();
  }
}
