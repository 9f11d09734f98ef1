/*
 * Fills a SoldierSalaryParentFragment's connectivity checker, SoldierSalaryPresenter and
 * SoftKeyboardHelper from Dagger providers. The providers are stored at construction. Each
 * injectMembers call draws one value from every provider and writes it into the fragment's fields.
 */
package com.solletor.feature.soldiersalary;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Typed on SoldierSalaryParentFragment, so create returns an injector for that fragment and
 * injectMembers accepts only it.
 */
public final class SoldierSalaryDetailsFragment_MembersInjector implements MembersInjector<SoldierSalaryParentFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<SoldierSalaryPresenter> presenterProvider;
  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  public SoldierSalaryDetailsFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<SoldierSalaryPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.softKeyboardProvider = softKeyboardProvider;
  }

  /**
   * Only wraps the constructor, passing the providers in the same order.
   */
  public static MembersInjector<SoldierSalaryParentFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<SoldierSalaryPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
    return new SoldierSalaryDetailsFragment_MembersInjector(networkProvider, presenterProvider, softKeyboardProvider);
  }

  @Override
  public void injectMembers(SoldierSalaryParentFragment instance) {
    // A null fragment throws before any provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
  }
}
