package com.solletor.feature.segmentation.kyc;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Builds KycAmountPresenter with ResourceStrings from repositoryProvider, then injects its
 * members.
 */
public final class SegmentationKycAmountPresenter_Factory implements ProviderFactory<KycAmountPresenter> {
  private final MembersInjector<KycAmountPresenter> membersInjector;

  private final Provider<com.solletor.core.ResourceStrings> repositoryProvider;

  public SegmentationKycAmountPresenter_Factory(
      MembersInjector<KycAmountPresenter> membersInjector,
      Provider<com.solletor.core.ResourceStrings> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KycAmountPresenter get() {
    // A new presenter is made on every get(); member injection follows construction, so the
    // constructor cannot see injected fields.
    KycAmountPresenter instance = new KycAmountPresenter(repositoryProvider.get());
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static ProviderFactory<KycAmountPresenter> create(
      MembersInjector<KycAmountPresenter> membersInjector,
      Provider<com.solletor.core.ResourceStrings> repositoryProvider) {
    return new SegmentationKycAmountPresenter_Factory(membersInjector, repositoryProvider);
  }
}
