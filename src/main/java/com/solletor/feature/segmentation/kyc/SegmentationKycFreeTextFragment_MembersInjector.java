/*
 * Holds three providers from create() or the constructor and reads them only inside
 * injectMembers(), one get() each per call, in the order network, presenter, soft keyboard.
 * Injecting the same fragment again asks every provider again and overwrites the earlier fields.
 */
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
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<KycFreeTextPresenter> presenterProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  public SegmentationKycFreeTextFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<KycFreeTextPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.softKeyboardProvider = softKeyboardProvider;
  }

  public static MembersInjector<SegmentationKycFreeTextFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<KycFreeTextPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    return new SegmentationKycFreeTextFragment_MembersInjector(networkProvider, presenterProvider, softKeyboardProvider);
  }

  @Override
  public void injectMembers(SegmentationKycFreeTextFragment instance) {
    // A null fragment throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are direct field writes, so the fragment fields cannot be private. A provider that
    // throws leaves the later fields unset.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
  }
}
