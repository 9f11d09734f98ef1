/*
 * Fills a FaqQuestionsFragment's network checker, presenter and soft keyboard helper fields from
 * three Providers each time injectMembers runs on an existing fragment.
 */
package com.solletor.contactUs.faq;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class FaqQuestionsFragment_MembersInjector
    implements MembersInjector<FaqQuestionsFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  /**
   * Supplies a FaqPresenter, the type the fragment's presenter field receives, despite the field
   * being named for questions. It is asked for a value on each injection.
   */
  private final Provider<FaqPresenter> faqQuestionsPresenter;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  public FaqQuestionsFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<FaqPresenter> faqQuestionsPresenter,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    this.networkProvider = networkProvider;
    this.faqQuestionsPresenter = faqQuestionsPresenter;
    this.softKeyboardProvider = softKeyboardProvider;
  }

  public static MembersInjector<FaqQuestionsFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<FaqPresenter> faqQuestionsPresenter,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    // Arguments pass through in constructor order: network, presenter, soft keyboard.
    return new FaqQuestionsFragment_MembersInjector(networkProvider, faqQuestionsPresenter, softKeyboardProvider);
  }

  @Override
  public void injectMembers(FaqQuestionsFragment instance) {
    // Rejects a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs at injection time in this order. If one throws, the fields above it are
    // already set and those below are not.
    instance.network = networkProvider.get();
    instance.presenter = faqQuestionsPresenter.get();
    instance.softKeyboard = softKeyboardProvider.get();
  }
}
