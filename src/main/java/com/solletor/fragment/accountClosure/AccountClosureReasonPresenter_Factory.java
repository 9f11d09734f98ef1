/*
 * Creates an AccountClosureReasonPresenter in two stages on each get call. It first passes a
 * ResourceStrings and a ScreenNavigator from its Providers to the constructor, then hands the new
 * object to the stored MembersInjector for field injection. Constructor arguments are therefore in
 * place before any injected field is set. Because new runs every time, get never returns the same
 * presenter twice.
 */
package com.solletor.fragment.accountClosure;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class AccountClosureReasonPresenter_Factory
    implements Factory<AccountClosureReasonPresenter> {
  /**
   * Runs after construction to fill fields the constructor does not take.
   */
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
    // The Providers are queried in argument order, ResourceStrings before ScreenNavigator.
    AccountClosureReasonPresenter presenter = new AccountClosureReasonPresenter(
        resourceStringsProvider.get(),
        navigatorProvider.get());
                                                                                                 
                                                            
    // Field injection has to follow construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Typed as Factory so callers see only the Provider-style get.
   */
  public static Factory<AccountClosureReasonPresenter> create(
      MembersInjector<AccountClosureReasonPresenter> membersInjector,
      Provider<ResourceStrings> resourceStringsProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new AccountClosureReasonPresenter_Factory(membersInjector, resourceStringsProvider, navigatorProvider);
  }
}
