/*
 * Fills network and presenter on a SegmentationKycIntroFragment, with the presenter typed as
 * KycQuestionsPresenter. The two providers are stored at construction, and each is asked once per
 * injectMembers() call, network first.
 */
package com.solletor.feature.segmentation.kyc;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class SegmentationKycIntroFragment_MembersInjector implements MembersInjector<SegmentationKycIntroFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<KycQuestionsPresenter> presenterProvider;

  public SegmentationKycIntroFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<KycQuestionsPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SegmentationKycIntroFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<KycQuestionsPresenter> presenterProvider) {
    return new SegmentationKycIntroFragment_MembersInjector(networkProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SegmentationKycIntroFragment instance) {
    // Failing fast on null keeps the providers from being read for a fragment that cannot receive
    // the values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
