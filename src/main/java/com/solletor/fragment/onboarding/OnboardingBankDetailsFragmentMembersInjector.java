/*
 * Injects OnboardingBankDetailsFragment with a connectivity checker, a PersonalDetailsPresenter
 * and a SoftKeyboardHelper, fetching each from its provider on every injectMembers call.
 */
package com.solletor.fragment.onboarding;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class OnboardingBankDetailsFragmentMembersInjector implements MembersInjector<OnboardingBankDetailsFragment> {
  private final Provider<ConnectivityChecker> connectivityChecker;

  private final Provider<PersonalDetailsPresenter> presenter;

  private final Provider<SoftKeyboardHelper> softKeyboard;

  public OnboardingBankDetailsFragmentMembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<PersonalDetailsPresenter> presenter, Provider<SoftKeyboardHelper> softKeyboard) {
    this.connectivityChecker = connectivityChecker;
    this.presenter = presenter;
    this.softKeyboard = softKeyboard;
  }

  public static MembersInjector<OnboardingBankDetailsFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<PersonalDetailsPresenter> presenter, Provider<SoftKeyboardHelper> softKeyboard) {
    return new OnboardingBankDetailsFragmentMembersInjector(connectivityChecker, presenter, softKeyboard);
  }

  @Override public void injectMembers(OnboardingBankDetailsFragment instance) {
    // A null fragment throws NullPointerException before any of the three providers is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityChecker.get();
    // The fragment's presenter is whatever the PersonalDetailsPresenter provider supplies; this
    // injector adds no wrapping or per-fragment state.
    instance.presenter = presenter.get();
    instance.softKeyboard = softKeyboard.get();
  }
}
