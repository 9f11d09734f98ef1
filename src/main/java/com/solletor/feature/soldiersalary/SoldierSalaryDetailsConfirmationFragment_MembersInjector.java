/*
 * Fills a SoldierSalaryDetailsConfirmationFragment's network and presenter fields from two
 * providers, so the fragment gets a ConnectivityChecker and a
 * SoldierSalaryDetailsConfirmationPresenter without building them itself. create and the
 * constructor only store the providers, and nothing is fetched until injectMembers runs.
 */
package com.solletor.feature.soldiersalary;

import javax.inject.Provider;

import com.solletor.util.ConnectivityChecker;

import dagger.MembersInjector;
public final class SoldierSalaryDetailsConfirmationFragment_MembersInjector implements MembersInjector<SoldierSalaryDetailsConfirmationFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<SoldierSalaryDetailsConfirmationPresenter> presenter;
  public SoldierSalaryDetailsConfirmationFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<SoldierSalaryDetailsConfirmationPresenter> presenter) {

    this.networkProvider = networkProvider;
    this.presenter = presenter;
  }


  public static MembersInjector<SoldierSalaryDetailsConfirmationFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<SoldierSalaryDetailsConfirmationPresenter> presenter) {
    return new SoldierSalaryDetailsConfirmationFragment_MembersInjector(networkProvider, presenter);
  }

  @Override
  public void injectMembers(SoldierSalaryDetailsConfirmationFragment instance) {
    // A null target fails here, before either provider's get is called, so no dependency is built
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.presenter = presenter.get();
  }
}
