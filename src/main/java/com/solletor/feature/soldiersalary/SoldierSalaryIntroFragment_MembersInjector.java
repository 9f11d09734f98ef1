package com.solletor.feature.soldiersalary;

import javax.inject.Provider;

import com.solletor.util.ConnectivityChecker;

import dagger.MembersInjector;
/**
 * Fills the network and presenter fields of a SoldierSalaryIntroFragment. The presenter type is
 * SoldierSalaryServiceTypePresenter.
 */
public final class SoldierSalaryIntroFragment_MembersInjector implements MembersInjector<SoldierSalaryIntroFragment> {
  private final Provider<ConnectivityChecker> fragmentSupport;
  private final Provider<SoldierSalaryServiceTypePresenter> presenter;
  public SoldierSalaryIntroFragment_MembersInjector(Provider<ConnectivityChecker> fragmentSupport, Provider<SoldierSalaryServiceTypePresenter> presenter) {

    this.fragmentSupport = fragmentSupport;
    this.presenter = presenter;
  }


  public static MembersInjector<SoldierSalaryIntroFragment> create(Provider<ConnectivityChecker> fragmentSupport, Provider<SoldierSalaryServiceTypePresenter> presenter) {
    return new SoldierSalaryIntroFragment_MembersInjector(fragmentSupport, presenter);
  }

  @Override
  public void injectMembers(SoldierSalaryIntroFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if presenter.get() throws, network is already assigned.
    instance.network = fragmentSupport.get();
    instance.presenter = presenter.get();
  }
}
