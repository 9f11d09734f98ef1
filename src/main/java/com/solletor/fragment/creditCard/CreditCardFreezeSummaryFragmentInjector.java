/*
 * Populates a CreditCardFreezeSummaryFragment with a connectivity checker, a freeze presenter, an
 * error handler and a help-icon controller. The providers are captured at construction, and every
 * injectMembers call reads them in that order, overwriting any values the fragment already held.
 */
package com.solletor.fragment.creditCard;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class CreditCardFreezeSummaryFragmentInjector implements MembersInjector<CreditCardFreezeSummaryFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  /**
   * Read on every injection; a new or shared presenter depends on how this provider is bound.
   */
  private final Provider<CreditCardFreezePresenter> presenterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  public CreditCardFreezeSummaryFragmentInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<CreditCardFreezePresenter> presenterProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<HelpIconController> toolbarChatManagerProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
  }

  public static MembersInjector<CreditCardFreezeSummaryFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<CreditCardFreezePresenter> presenterProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<HelpIconController> toolbarChatManagerProvider) {
    return new CreditCardFreezeSummaryFragmentInjector(networkProvider, presenterProvider, errorHandlerProvider, toolbarChatManagerProvider);
  }

  @Override
  public void injectMembers(CreditCardFreezeSummaryFragment instance) {
    if (instance == null) {
      // The null check comes first, so no provider is asked when the target is missing.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    // The HelpIconController is stored in a field named toolbarChatManager, so renaming or
    // retyping that field means changing this line and the provider type together.
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
  }
}
