/*
 * Sets network and presenter on a SegmentationKycAmountFragment. Both providers are kept from
 * construction, and each is read once per injectMembers() call, network before presenter, writing
 * straight into the fragment's fields.
 */
package com.solletor.feature.segmentation.kyc;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class SegmentationKycAmountFragment_MembersInjector implements MembersInjector<SegmentationKycAmountFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<KycAmountPresenter> presenterProvider;

  public SegmentationKycAmountFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<KycAmountPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SegmentationKycAmountFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<KycAmountPresenter> presenterProvider) {
    return new SegmentationKycAmountFragment_MembersInjector(networkProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SegmentationKycAmountFragment instance) {
    // Checked first, so a null fragment fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    // If presenterProvider throws, network has already been assigned.
    instance.presenter = presenterProvider.get();
  }
}
