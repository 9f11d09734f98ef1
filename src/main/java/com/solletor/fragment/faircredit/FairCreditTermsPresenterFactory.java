/*
 * Builds FairCreditTermsPresenter instances: the factory keeps one Provider per constructor
 * argument plus a members injector, and each get asks every provider for a value, passes the eight
 * values to the presenter constructor, then lets the injector fill injectable fields. Nothing is
 * requested from the providers until get is called, and every get creates a fresh presenter.
 */
package com.solletor.fragment.faircredit;

import android.content.Context;

import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;
import com.solletor.core.BankAccountsStore;
import com.solletor.network.endpoint.LimitDistributionEndpoint;
import com.solletor.network.endpoint.LoanEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
public final class FairCreditTermsPresenterFactory implements
    Factory<FairCreditTermsPresenter> {
  private final MembersInjector<FairCreditTermsPresenter> injector;

  /**
   * Supplies the LoanEndpoint passed first to the presenter.
   */
  private final Provider<LoanEndpoint> endpointProvider;

  /**
   * Supplies the LimitDistributionEndpoint passed second.
   */
  private final Provider<LimitDistributionEndpoint> creditEndpointProvider;

  /**
   * Supplies the ScreenNavigator passed third to the presenter.
   */
  private final Provider<ScreenNavigator> analyticsProvider;

  /**
   * Supplies the ErrorHandler passed fourth.
   */
  private final Provider<ErrorHandler> settingsProvider;

  /**
   * Supplies the UserDetailsStore passed fifth.
   */
  private final Provider<UserDetailsStore> sessionProvider;

  /**
   * Supplies the BankAccountsStore passed sixth.
   */
  private final Provider<BankAccountsStore> configProvider;

  /**
   * Supplies the ResourceStrings passed seventh.
   */
  private final Provider<ResourceStrings> databaseProvider;

  /**
   * Supplies the Android Context passed last.
   */
  private final Provider<Context> contextProvider;

  public FairCreditTermsPresenterFactory(MembersInjector<FairCreditTermsPresenter> injector,
      Provider<LoanEndpoint> endpointProvider,
      Provider<LimitDistributionEndpoint> creditEndpointProvider,
      Provider<ScreenNavigator> analyticsProvider, Provider<ErrorHandler> settingsProvider,
      Provider<UserDetailsStore> sessionProvider, Provider<BankAccountsStore> configProvider,
      Provider<ResourceStrings> databaseProvider, Provider<Context> contextProvider) {
    this.injector = injector;
    this.endpointProvider = endpointProvider;
    this.creditEndpointProvider = creditEndpointProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  public static Factory<FairCreditTermsPresenter> create(
      MembersInjector<FairCreditTermsPresenter> injector,
      Provider<LoanEndpoint> endpointProvider,
      Provider<LimitDistributionEndpoint> creditEndpointProvider,
      Provider<ScreenNavigator> analyticsProvider,
      Provider<ErrorHandler> settingsProvider,
      Provider<UserDetailsStore> sessionProvider,
      Provider<BankAccountsStore> configProvider,
      Provider<ResourceStrings> databaseProvider,
      Provider<Context> contextProvider) {
    return new FairCreditTermsPresenterFactory(injector, endpointProvider, creditEndpointProvider, analyticsProvider, settingsProvider, sessionProvider, configProvider, databaseProvider, contextProvider);
  }

  @Override
  public FairCreditTermsPresenter get() {
    // Argument order must match the presenter constructor's parameter list: loan endpoint, limit
    // distribution endpoint, navigator, error handler, user details store, bank accounts store,
    // resource strings, context; each provider is asked exactly once per get.
    FairCreditTermsPresenter presenter = new FairCreditTermsPresenter(endpointProvider.get(), creditEndpointProvider.get(), analyticsProvider.get(), settingsProvider.get(), sessionProvider.get(), configProvider.get(), databaseProvider.get(), contextProvider.get());
                                                                                            
    // Injection runs after construction, so fields it sets are not yet available inside the
    // constructor.
    injector.injectMembers(presenter);
    return presenter;
  }
}
