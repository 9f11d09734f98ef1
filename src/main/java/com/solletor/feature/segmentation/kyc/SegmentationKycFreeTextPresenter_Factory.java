package com.solletor.feature.segmentation.kyc;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Builds KycFreeTextPresenter with its no-argument constructor, then applies member injection.
 */
public final class SegmentationKycFreeTextPresenter_Factory implements ProviderFactory<KycFreeTextPresenter> {
  private final MembersInjector<KycFreeTextPresenter> membersInjector;

  public SegmentationKycFreeTextPresenter_Factory(
      MembersInjector<KycFreeTextPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KycFreeTextPresenter get() {
    // Every get() returns a fresh presenter; injection runs after construction, so the constructor
    // sees no injected fields.
    KycFreeTextPresenter instance = new KycFreeTextPresenter();
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static ProviderFactory<KycFreeTextPresenter> create(
      MembersInjector<KycFreeTextPresenter> membersInjector) {
    return new SegmentationKycFreeTextPresenter_Factory(membersInjector);
  }
}
