/*
 * Holds one provider for the connectivity checker and one for the presenter, and on injectMembers
 * assigns a fresh get() result from each to the fragment. The providers are fixed at construction,
 * and create is a static shortcut to the constructor.
 */
package com.solletor.feature.soldiersalary;

import javax.inject.Provider;

import com.solletor.util.ConnectivityChecker;

import dagger.MembersInjector;
/**
 * Fills the network and presenter fields of a SoldierSalaryIntroFragment. The presenter type is
 * SoldierSalaryServiceTypePresenter.
 */
public final class SoldierSalaryIntroFragment_MembersInjector implements MembersInjector<SoldierSalaryIntroFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<SoldierSalaryServiceTypePresenter> presenter;
  public SoldierSalaryIntroFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<SoldierSalaryServiceTypePresenter> presenter) {

    this.networkProvider = networkProvider;
    this.presenter = presenter;
  }


  public static MembersInjector<SoldierSalaryIntroFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<SoldierSalaryServiceTypePresenter> presenter) {
    return new SoldierSalaryIntroFragment_MembersInjector(networkProvider, presenter);
  }

  @Override
  public void injectMembers(SoldierSalaryIntroFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in order, network first; if a provider's get throws, the fields after it keep
    // whatever they held before.
    instance.network = networkProvider.get();
    instance.presenter = presenter.get();
  }
}
