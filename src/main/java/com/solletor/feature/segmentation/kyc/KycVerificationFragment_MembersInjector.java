package com.solletor.feature.segmentation.kyc;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills network, presenter and softKeyboard on KycVerificationFragment. The presenter here is a
 * SegmentationOccupationPresenter, not the parent presenter.
 */
public final class KycVerificationFragment_MembersInjector implements MembersInjector<KycVerificationFragment> {
  private final Provider<ConnectivityChecker> resourcesProvider;
  private final Provider<SegmentationOccupationPresenter> presenterProvider;
  private final Provider<SoftKeyboardHelper> loggerProvider;

  public KycVerificationFragment_MembersInjector(Provider<ConnectivityChecker> resourcesProvider, Provider<SegmentationOccupationPresenter> presenterProvider, Provider<SoftKeyboardHelper> loggerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<KycVerificationFragment> create(Provider<ConnectivityChecker> resourcesProvider, Provider<SegmentationOccupationPresenter> presenterProvider, Provider<SoftKeyboardHelper> loggerProvider) {
    return new KycVerificationFragment_MembersInjector(resourcesProvider, presenterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(KycVerificationFragment instance) {
    // A null target fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in order, so a provider that throws leaves the later fields unset.
    instance.network = resourcesProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = loggerProvider.get();
  }
}
