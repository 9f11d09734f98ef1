package com.solletor.contactUs.faq;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Injects the three fields of an existing FaqCategoriesFragment. Whether the presenter is new or
 * shared depends on how its provider is bound.
 */
public final class FaqCategoriesFragment_MembersInjector
    implements MembersInjector<FaqCategoriesFragment> {
  private final Provider<ConnectivityChecker> navigator;

  private final Provider<FaqCategoriesPresenter> faqCategoriesPresenter;

  private final Provider<SoftKeyboardHelper> dialogHelper;

  /**
   * Providers are only stored here and are resolved on each injectMembers call.
   */
  public FaqCategoriesFragment_MembersInjector(
      Provider<ConnectivityChecker> navigator,
      Provider<FaqCategoriesPresenter> faqCategoriesPresenter,
      Provider<SoftKeyboardHelper> dialogHelper) {
    this.navigator = navigator;
    this.faqCategoriesPresenter = faqCategoriesPresenter;
    this.dialogHelper = dialogHelper;
  }

  public static MembersInjector<FaqCategoriesFragment> create(
      Provider<ConnectivityChecker> navigator,
      Provider<FaqCategoriesPresenter> faqCategoriesPresenter,
      Provider<SoftKeyboardHelper> dialogHelper) {
    return new FaqCategoriesFragment_MembersInjector(
        navigator, faqCategoriesPresenter, dialogHelper);
  }

  @Override
  public void injectMembers(FaqCategoriesFragment instance) {
    // A null fragment fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // navigator feeds network and dialogHelper feeds softKeyboard.
    instance.network = navigator.get();
    instance.presenter = faqCategoriesPresenter.get();
    instance.softKeyboard = dialogHelper.get();
  }
}
