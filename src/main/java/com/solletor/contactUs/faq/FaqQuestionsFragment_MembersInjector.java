package com.solletor.contactUs.faq;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Injects the three fields of an existing FaqQuestionsFragment. The presenter type here is
 * FaqPresenter.
 */
public final class FaqQuestionsFragment_MembersInjector
    implements MembersInjector<FaqQuestionsFragment> {
  private final Provider<ConnectivityChecker> navigator;

  private final Provider<FaqPresenter> faqQuestionsPresenter;

  private final Provider<SoftKeyboardHelper> dialogHelper;

  /**
   * Providers are only stored here and are resolved on each injectMembers call.
   */
  public FaqQuestionsFragment_MembersInjector(
      Provider<ConnectivityChecker> navigator,
      Provider<FaqPresenter> faqQuestionsPresenter,
      Provider<SoftKeyboardHelper> dialogHelper) {
    this.navigator = navigator;
    this.faqQuestionsPresenter = faqQuestionsPresenter;
    this.dialogHelper = dialogHelper;
  }

  public static MembersInjector<FaqQuestionsFragment> create(
      Provider<ConnectivityChecker> navigator,
      Provider<FaqPresenter> faqQuestionsPresenter,
      Provider<SoftKeyboardHelper> dialogHelper) {
    return new FaqQuestionsFragment_MembersInjector(navigator, faqQuestionsPresenter, dialogHelper);
  }

  @Override
  public void injectMembers(FaqQuestionsFragment instance) {
    // A null fragment fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // navigator feeds network, faqQuestionsPresenter feeds presenter, and dialogHelper feeds
    // softKeyboard.
    instance.network = navigator.get();
    instance.presenter = faqQuestionsPresenter.get();
    instance.softKeyboard = dialogHelper.get();
  }
}
