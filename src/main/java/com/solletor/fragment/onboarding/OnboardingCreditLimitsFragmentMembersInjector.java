/*
 * Injects OnboardingCreditLimitsFragment with a connectivity checker and a ClearanceDayPresenter,
 * both taken from providers on each injectMembers call after a null check.
 */
package com.solletor.fragment.onboarding;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class OnboardingCreditLimitsFragmentMembersInjector implements MembersInjector<OnboardingCreditLimitsFragment> {
  private final Provider<ConnectivityChecker> connectivityChecker;

  private final Provider<ClearanceDayPresenter> presenter;

  public OnboardingCreditLimitsFragmentMembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<ClearanceDayPresenter> presenter) {
    this.connectivityChecker = connectivityChecker;
    this.presenter = presenter;
  }

  public static MembersInjector<OnboardingCreditLimitsFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<ClearanceDayPresenter> presenter) {
    return new OnboardingCreditLimitsFragmentMembersInjector(connectivityChecker, presenter);
  }

  @Override public void injectMembers(OnboardingCreditLimitsFragment instance) {
    // Fails fast on a null fragment so neither provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityChecker.get();
    // The presenter field gets a ClearanceDayPresenter; the provider's type fixes which presenter
    // this screen uses.
    instance.presenter = presenter.get();
  }
}
