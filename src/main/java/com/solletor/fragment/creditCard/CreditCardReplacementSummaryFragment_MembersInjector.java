/*
 * Injects network, toolbarChatManager and navigator into a CreditCardReplacementSummaryFragment.
 * The constructor and create only keep the three providers. injectMembers calls each provider's
 * get() and writes the result straight into the matching fragment field.
 */
package com.solletor.fragment.creditCard;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class CreditCardReplacementSummaryFragment_MembersInjector
    implements MembersInjector<CreditCardReplacementSummaryFragment> {

  private final Provider<ConnectivityChecker> networkProvider;

  /**
   * This provider is typed as HelpIconController but is written to the fragment's
   * toolbarChatManager field. The names differ, but the type must match that field's type.
   */
  private final Provider<HelpIconController> toolbarChatManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public CreditCardReplacementSummaryFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.networkProvider = networkProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CreditCardReplacementSummaryFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new CreditCardReplacementSummaryFragment_MembersInjector(
        networkProvider, toolbarChatManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CreditCardReplacementSummaryFragment instance) {
    // Throws NullPointerException for a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.network = networkProvider.get();
      instance.toolbarChatManager = toolbarChatManagerProvider.get();
      instance.navigator = navigatorProvider.get();
    }
  }
}
