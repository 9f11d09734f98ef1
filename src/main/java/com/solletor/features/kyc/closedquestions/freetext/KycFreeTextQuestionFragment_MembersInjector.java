/*
 * Fills the free-text fragment's injected fields for Dagger, using the connectivity checker,
 * presenter and soft-keyboard helper providers given at construction. injectMembers asks each
 * provider for a value and writes it straight into the fragment's network, presenter and
 * softKeyboard fields, which therefore must be reachable from this package.
 */
package com.solletor.features.kyc.closedquestions.freetext;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class KycFreeTextQuestionFragment_MembersInjector implements MembersInjector<KycFreeTextQuestionFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<KycFreeTextQuestionPresenter> presenterProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  public KycFreeTextQuestionFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<KycFreeTextQuestionPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.softKeyboardProvider = softKeyboardProvider;
  }

  public static MembersInjector<KycFreeTextQuestionFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<KycFreeTextQuestionPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
    return new KycFreeTextQuestionFragment_MembersInjector(networkProvider, presenterProvider, softKeyboardProvider);
  }

  @Override
  public void injectMembers(KycFreeTextQuestionFragment instance) {
    // A null fragment is refused before any dependency is created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order. A provider that throws leaves the earlier fields set and the
    // later ones untouched.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
  }
}
