/*
 * Fills in three fields of a FairCreditTermsFragment from providers given at creation; each
 * injectMembers call asks every provider once and assigns network, presenter and navigator in that
 * order.
 */
package com.solletor.fragment.faircredit;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import dagger.MembersInjector;
public final class FairCreditTermsFragmentMembersInjector implements
    MembersInjector<FairCreditTermsFragment> {
  /**
   * Supplies the ConnectivityChecker that ends up in the fragment's network field.
   */
  private final Provider<ConnectivityChecker> navigatorProvider;

  private final Provider<FairCreditTermsPresenter> presenterProvider;

  /**
   * Supplies the ScreenNavigator that ends up in the fragment's navigator field.
   */
  private final Provider<ScreenNavigator> analyticsProvider;

  public FairCreditTermsFragmentMembersInjector(Provider<ConnectivityChecker> navigatorProvider,
      Provider<FairCreditTermsPresenter> presenterProvider,
      Provider<ScreenNavigator> analyticsProvider) {
    // Providers are only stored here; nothing is requested from them until injectMembers runs.
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FairCreditTermsFragment> create(
      Provider<ConnectivityChecker> navigatorProvider,
      Provider<FairCreditTermsPresenter> presenterProvider,
      Provider<ScreenNavigator> analyticsProvider) {
    return new FairCreditTermsFragmentMembersInjector(navigatorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FairCreditTermsFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
    instance.navigator = analyticsProvider.get();
  }
}
