/*
 * Fills the amount-question fragment's injected fields for Dagger from three providers held since
 * construction: connectivity checker, presenter and soft-keyboard helper. injectMembers takes one
 * value from each provider and assigns it directly to the matching fragment field, so those fields
 * must be visible from this package.
 */
package com.solletor.features.kyc.closedquestions.amount;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class KycAmountQuestionFragment_MembersInjector implements MembersInjector<KycAmountQuestionFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<KycAmountQuestionPresenter> presenterProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  public KycAmountQuestionFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<KycAmountQuestionPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.softKeyboardProvider = softKeyboardProvider;
  }

  public static MembersInjector<KycAmountQuestionFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<KycAmountQuestionPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
    return new KycAmountQuestionFragment_MembersInjector(networkProvider, presenterProvider, softKeyboardProvider);
  }

  @Override
  public void injectMembers(KycAmountQuestionFragment instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order. If one provider throws, the fields before it stay set and
    // the ones after it stay unset.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
  }
}
