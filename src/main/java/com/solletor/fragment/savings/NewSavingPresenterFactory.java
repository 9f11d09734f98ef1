/*
 * Produces NewSavingPresenter objects for dependency injection. get() asks six providers in this
 * order: navigator, BankAccountsStore, SavingsEndpoint, ErrorHandler, AnalyticsManager,
 * ResourceStrings. It hands the results to the presenter constructor, runs member injection and
 * returns the presenter. The fields are final and set once by the constructor, which create()
 * calls with the same arguments.
 */
package com.solletor.fragment.savings;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds a new NewSavingPresenter on every get(). Nothing is cached, so each call asks all six
 * providers again.
 */
public final class NewSavingPresenterFactory implements Factory<NewSavingPresenter> {
  /**
   * Applied in get() after construction, so whatever it injects cannot be used by the presenter's
   * constructor.
   */
  private final MembersInjector<NewSavingPresenter> membersInjector;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Supplies BankAccountsStore, the second constructor argument.
   */
  private final Provider<BankAccountsStore> bankAccountsManagerProvider;

  private final Provider<SavingsEndpoint> endpointProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Supplies ResourceStrings, the sixth and last constructor argument.
   */
  private final Provider<ResourceStrings> stringsMapperProvider;

  /**
   * Stores the seven references without calling any of them, so building the factory resolves no
   * dependency.
   */
  public NewSavingPresenterFactory(MembersInjector<NewSavingPresenter> membersInjector,
      Provider<ScreenNavigator> navigatorProvider, Provider<BankAccountsStore> bankAccountsManagerProvider,
      Provider<SavingsEndpoint> endpointProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> stringsMapperProvider) {
    // No argument is null-checked; a null one fails with a NullPointerException only once get()
    // calls it.
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    this.endpointProvider = endpointProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringsMapperProvider = stringsMapperProvider;
  }

  @Override
  public NewSavingPresenter get() {
    // The arguments must follow the presenter constructor's parameter order.
    NewSavingPresenter presenter = new NewSavingPresenter(navigatorProvider.get(), bankAccountsManagerProvider.get(), endpointProvider.get(), errorHandlerProvider.get(), analyticsProvider.get(), stringsMapperProvider.get());
                                                                                                  
                                   
    // Reached only if all six provider calls and the constructor succeed, so a failure never hands
    // the caller a partly injected presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point with the same effect as calling the constructor directly.
   */
  public static Factory<NewSavingPresenter> create(
      MembersInjector<NewSavingPresenter> membersInjector,
      Provider<ScreenNavigator> navigatorProvider, Provider<BankAccountsStore> bankAccountsManagerProvider,
      Provider<SavingsEndpoint> endpointProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> stringsMapperProvider) {
    // Each call returns a new factory over the same seven references.
    return new NewSavingPresenterFactory(membersInjector, navigatorProvider, bankAccountsManagerProvider, endpointProvider, errorHandlerProvider, analyticsProvider, stringsMapperProvider);
  }
}
