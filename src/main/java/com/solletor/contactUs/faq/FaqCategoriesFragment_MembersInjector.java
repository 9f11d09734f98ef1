/*
 * Fills a FaqCategoriesFragment's network checker, presenter and soft keyboard helper fields from
 * three Providers each time injectMembers runs on an existing fragment.
 */
package com.solletor.contactUs.faq;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class FaqCategoriesFragment_MembersInjector
    implements MembersInjector<FaqCategoriesFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  /**
   * This field is a provider even though its name lacks the Provider suffix. It is asked for a
   * FaqCategoriesPresenter on every injection.
   */
  private final Provider<FaqCategoriesPresenter> faqCategoriesPresenter;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  public FaqCategoriesFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<FaqCategoriesPresenter> faqCategoriesPresenter,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    this.networkProvider = networkProvider;
    this.faqCategoriesPresenter = faqCategoriesPresenter;
    this.softKeyboardProvider = softKeyboardProvider;
  }

  public static MembersInjector<FaqCategoriesFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<FaqCategoriesPresenter> faqCategoriesPresenter,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    // Arguments pass through in constructor order: network, presenter, soft keyboard.
    return new FaqCategoriesFragment_MembersInjector(
        networkProvider, faqCategoriesPresenter, softKeyboardProvider);
  }

  @Override
  public void injectMembers(FaqCategoriesFragment instance) {
    // Null fragments are rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched in this order at injection time. If a later provider fails, the earlier
    // fields have already been assigned.
    instance.network = networkProvider.get();
    instance.presenter = faqCategoriesPresenter.get();
    instance.softKeyboard = softKeyboardProvider.get();
  }
}
