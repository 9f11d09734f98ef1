package com.solletor.feature.segmentation.kyc;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets network, presenter and softKeyboard on SegmentationKycFreeTextFragment; softKeyboard is a
 * SoftKeyboardHelper.
 */
public final class SegmentationKycFreeTextFragment_MembersInjector implements MembersInjector<SegmentationKycFreeTextFragment> {
  private final Provider<ConnectivityChecker> sessionProvider;

  private final Provider<KycFreeTextPresenter> presenterProvider;

  private final Provider<SoftKeyboardHelper> validatorProvider;

  public SegmentationKycFreeTextFragment_MembersInjector(
      Provider<ConnectivityChecker> sessionProvider,
      Provider<KycFreeTextPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> validatorProvider) {
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<SegmentationKycFreeTextFragment> create(
      Provider<ConnectivityChecker> sessionProvider,
      Provider<KycFreeTextPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> validatorProvider) {
    return new SegmentationKycFreeTextFragment_MembersInjector(sessionProvider, presenterProvider, validatorProvider);
  }

  @Override
  public void injectMembers(SegmentationKycFreeTextFragment instance) {
    // A null instance throws NullPointerException and no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order, one get() per provider each time injectMembers runs;
    // sharing depends on the providers.
    instance.network = sessionProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = validatorProvider.get();
  }
}
