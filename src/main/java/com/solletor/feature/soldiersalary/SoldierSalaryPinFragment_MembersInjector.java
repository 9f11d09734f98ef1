package com.solletor.feature.soldiersalary;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects SalaryTransferIntroFragment, the type parameter, with network, a
 * SoldierSalaryIntroPresenter and a ScreenNavigator.
 */
public final class SoldierSalaryPinFragment_MembersInjector implements MembersInjector<SalaryTransferIntroFragment> {
  private final Provider<ConnectivityChecker> resourcesProvider;
  private final Provider<SoldierSalaryIntroPresenter> presenterProvider;
  private final Provider<ScreenNavigator> sessionProvider;

  public SoldierSalaryPinFragment_MembersInjector(Provider<ConnectivityChecker> resourcesProvider, Provider<SoldierSalaryIntroPresenter> presenterProvider, Provider<ScreenNavigator> sessionProvider) {
    this.resourcesProvider = resourcesProvider;
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SalaryTransferIntroFragment> create(Provider<ConnectivityChecker> resourcesProvider, Provider<SoldierSalaryIntroPresenter> presenterProvider, Provider<ScreenNavigator> sessionProvider) {
    return new SoldierSalaryPinFragment_MembersInjector(resourcesProvider, presenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SalaryTransferIntroFragment instance) {
    // A null target throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in order, so a throwing provider leaves the later fields unset.
    instance.network = resourcesProvider.get();
    instance.presenter = presenterProvider.get();
    (instance).navigator = sessionProvider.get();
  }
}
