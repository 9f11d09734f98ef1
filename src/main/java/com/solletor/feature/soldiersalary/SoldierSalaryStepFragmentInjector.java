/*
 * Fills the two dependency fields of a SoldierSalaryMenuFragment from providers captured at
 * construction, checking for null before anything is read.
 */
package com.solletor.feature.soldiersalary;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets network and presenter on a SoldierSalaryMenuFragment. The presenter type is
 * SoldierSalaryMenuPresenter, so any change there must be matched by the fragment's field.
 */
public final class SoldierSalaryStepFragmentInjector implements MembersInjector<SoldierSalaryMenuFragment> {
  private final Provider<com.solletor.util.ConnectivityChecker> networkProvider;
  /**
   * This provider can be SoldierSalaryMenuPresenterFactory, in which case every injection produces
   * a separate presenter.
   */
  private final Provider<SoldierSalaryMenuPresenter> presenterProvider;

  public SoldierSalaryStepFragmentInjector(Provider<com.solletor.util.ConnectivityChecker> networkProvider,
      Provider<SoldierSalaryMenuPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SoldierSalaryMenuFragment> create(
      Provider<com.solletor.util.ConnectivityChecker> networkProvider,
      Provider<SoldierSalaryMenuPresenter> presenterProvider) {
    return new SoldierSalaryStepFragmentInjector(networkProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SoldierSalaryMenuFragment instance) {
    // Null is turned away before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Network is assigned before presenter, so a throwing presenter provider leaves only network
    // set.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
