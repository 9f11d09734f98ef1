/*
 * Builds a new AccountClosurePresenter on each get(). It reads the close-account endpoint,
 * preferences store, resource strings and navigator from their providers, passes them to the
 * constructor, and then runs the members injector on the result. The factory holds the providers,
 * not their values, so each presenter gets whatever the providers hand out at that moment.
 * create() is a static shortcut to the constructor.
 */
package com.solletor.fragment.accountClosure;

import com.solletor.network.endpoint.CloseAccountApi;
import com.solletor.core.ResourceStrings;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Produces AccountClosurePresenter, the same type the summary
 * fragment's injector takes. Each get() builds a new presenter.
 */
public final class AccountClosurePresenter_Factory
    implements Factory<AccountClosurePresenter> {
  /**
   * Applied after construction, so the members it sets are not available inside the presenter's
   * constructor.
   */
  private final MembersInjector<AccountClosurePresenter> membersInjector;

  private final Provider<CloseAccountApi> endpointProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<ResourceStrings> resourceStringsProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Only stores the providers; no provider is called until get().
   */
  public AccountClosurePresenter_Factory(
      MembersInjector<AccountClosurePresenter> membersInjector,
      Provider<CloseAccountApi> endpointProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<ResourceStrings> resourceStringsProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.membersInjector = membersInjector;
    this.endpointProvider = endpointProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.resourceStringsProvider = resourceStringsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AccountClosurePresenter get() {
    // Constructor arguments go in the order endpoint, preferences store, resource strings,
    // navigator. Reordering the constructor's parameters needs the same change here.
    AccountClosurePresenter presenter = new AccountClosurePresenter(
        endpointProvider.get(),
        preferencesStoreProvider.get(),
        resourceStringsProvider.get(),
        navigatorProvider.get());
                                                                                                
                                     
    // Injection runs on the fully built presenter before it is returned, so callers never receive
    // it half-filled.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AccountClosurePresenter> create(
      MembersInjector<AccountClosurePresenter> membersInjector,
      Provider<CloseAccountApi> endpointProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<ResourceStrings> resourceStringsProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    // Uses the same argument order as the constructor: the injector first, then the four
    // providers.
    return new AccountClosurePresenter_Factory(membersInjector, endpointProvider, preferencesStoreProvider, resourceStringsProvider, navigatorProvider);
  }
}
