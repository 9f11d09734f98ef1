/*
 * Fills a SalaryTransferIntroFragment's connectivity checker, SoldierSalaryIntroPresenter and
 * ScreenNavigator from Dagger providers. The providers are kept from construction, and every
 * injectMembers call fetches a value from each of them.
 */
package com.solletor.feature.soldiersalary;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Typed on SalaryTransferIntroFragment, so both create and injectMembers work with that fragment
 * type.
 */
public final class SoldierSalaryPinFragment_MembersInjector implements MembersInjector<SalaryTransferIntroFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<SoldierSalaryIntroPresenter> presenterProvider;
  private final Provider<ScreenNavigator> navigatorProvider;

  public SoldierSalaryPinFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<SoldierSalaryIntroPresenter> presenterProvider, Provider<ScreenNavigator> navigatorProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SalaryTransferIntroFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<SoldierSalaryIntroPresenter> presenterProvider, Provider<ScreenNavigator> navigatorProvider) {
    return new SoldierSalaryPinFragment_MembersInjector(networkProvider, presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SalaryTransferIntroFragment instance) {
    // Rejects a null fragment before fetching from any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are assigned directly into the fragment's fields in provider order.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    (instance).navigator = navigatorProvider.get();
  }
}
