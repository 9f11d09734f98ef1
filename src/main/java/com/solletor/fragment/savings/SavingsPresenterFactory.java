/*
 * Builds SavingsPresenter instances for the dependency graph. The factory holds one provider per
 * constructor argument plus a members injector, and asks nothing of them until get() runs. Each
 * get() pulls a value from every provider and passes them to the constructor. Only then does it
 * hand the finished object to the members injector, so two calls give two separate presenters
 * built from whatever each provider returns at that moment.
 */
package com.solletor.fragment.savings;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Creates a new SavingsPresenter per get() from six providers, then runs member injection on it.
 * No instance is cached.
 */
public final class SavingsPresenterFactory implements Factory<SavingsPresenter> {
  /**
   * Sets the presenter's field- and method-injected members; this happens after the constructor,
   * so those members are not yet set while the constructor runs.
   */
  private final MembersInjector<SavingsPresenter> membersInjector;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<FragmentRouter> routerProvider;

  private final Provider<BankAccountsStore> bankAccountsManagerProvider;

  private final Provider<SavingsEndpoint> endpointProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceStrings> stringsMapperProvider;

  /**
   * Only stores the seven arguments; no provider is queried here, so a provider that cannot yet
   * supply a value causes no failure until get().
   */
  public SavingsPresenterFactory(MembersInjector<SavingsPresenter> membersInjector,
      Provider<ScreenNavigator> navigatorProvider, Provider<FragmentRouter> routerProvider,
      Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<SavingsEndpoint> endpointProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceStrings> stringsMapperProvider) {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    this.endpointProvider = endpointProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.stringsMapperProvider = stringsMapperProvider;
  }

  @Override
  public SavingsPresenter get() {
    // The arguments follow the presenter constructor's order: navigator, router, accounts store,
    // endpoint, error handler, strings.
    SavingsPresenter presenter = new SavingsPresenter(navigatorProvider.get(), routerProvider.get(), bankAccountsManagerProvider.get(), endpointProvider.get(), errorHandlerProvider.get(), stringsMapperProvider.get());
                                                                                          
                                      
    // Injection must follow construction because the target object has to exist first; leaving
    // this call out would return a presenter with its injected members unset.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point with the same effect as new SavingsPresenterFactory with these
   * arguments.
   */
  public static Factory<SavingsPresenter> create(
      MembersInjector<SavingsPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider,
      Provider<FragmentRouter> routerProvider, Provider<BankAccountsStore> bankAccountsManagerProvider,
      Provider<SavingsEndpoint> endpointProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceStrings> stringsMapperProvider) {
    return new SavingsPresenterFactory(membersInjector, navigatorProvider, routerProvider, bankAccountsManagerProvider, endpointProvider, errorHandlerProvider, stringsMapperProvider);
  }
}
