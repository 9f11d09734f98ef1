package com.solletor.fragment.accountClosure;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;
import unnamed.ScreenNavigator;

/**
 * Builds an AccountClosureReasonPresenter from resource strings and a navigator, then runs members
 * injection on it. Each get() creates a new presenter.
 */
public final class AccountClosureReasonPresenter_Factory
    implements ProviderFactory<AccountClosureReasonPresenter> {
  private final MembersInjector<AccountClosureReasonPresenter> membersInjector;

  private final Provider<ResourceStrings> resourceStringsProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public AccountClosureReasonPresenter_Factory(
      MembersInjector<AccountClosureReasonPresenter> membersInjector,
      Provider<ResourceStrings> resourceStringsProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.membersInjector = membersInjector;
    this.resourceStringsProvider = resourceStringsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AccountClosureReasonPresenter get() {
    // Arguments are passed in the constructor's parameter order.
    AccountClosureReasonPresenter presenter = new AccountClosureReasonPresenter(
        resourceStringsProvider.get(),
        navigatorProvider.get());
    // Members injection runs after construction, so the fields it sets are still unset while the
    // constructor runs; the constructor must not read them.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static ProviderFactory<AccountClosureReasonPresenter> create(
      MembersInjector<AccountClosureReasonPresenter> membersInjector,
      Provider<ResourceStrings> resourceStringsProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new AccountClosureReasonPresenter_Factory(membersInjector, resourceStringsProvider, navigatorProvider);
  }
}
