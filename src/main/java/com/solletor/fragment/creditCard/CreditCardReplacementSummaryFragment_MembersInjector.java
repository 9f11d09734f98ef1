package com.solletor.fragment.creditCard;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills the summary fragment's three fields. Each injectMembers call asks every provider again.
 */
public final class CreditCardReplacementSummaryFragment_MembersInjector
    implements MembersInjector<CreditCardReplacementSummaryFragment> {

  private final Provider<ConnectivityChecker> utilsProvider;

  /**
   * Supplies the HelpIconController that is written to toolbarChatManager.
   */
  private final Provider<HelpIconController> cardRepositoryProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public CreditCardReplacementSummaryFragment_MembersInjector(
      Provider<ConnectivityChecker> utilsProvider,
      Provider<HelpIconController> cardRepositoryProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.utilsProvider = utilsProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<CreditCardReplacementSummaryFragment> create(
      Provider<ConnectivityChecker> utilsProvider,
      Provider<HelpIconController> cardRepositoryProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new CreditCardReplacementSummaryFragment_MembersInjector(
        utilsProvider, cardRepositoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CreditCardReplacementSummaryFragment instance) {
    // A null instance throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.network = utilsProvider.get();
      instance.toolbarChatManager = cardRepositoryProvider.get();
      instance.navigator = navigatorProvider.get();
    }
  }
}
