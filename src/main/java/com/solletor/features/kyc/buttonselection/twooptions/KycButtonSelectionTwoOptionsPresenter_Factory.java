package com.solletor.features.kyc.buttonselection.twooptions;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Supplies presenters built with the no-argument constructor and then member-injected.
 */
public final class KycButtonSelectionTwoOptionsPresenter_Factory implements ProviderFactory<KycButtonSelectionTwoOptionsPresenter> {
  private final MembersInjector<KycButtonSelectionTwoOptionsPresenter> membersInjector;

  public KycButtonSelectionTwoOptionsPresenter_Factory(MembersInjector<KycButtonSelectionTwoOptionsPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KycButtonSelectionTwoOptionsPresenter get() {
    // Every get() builds a new presenter; nothing is cached here.
    KycButtonSelectionTwoOptionsPresenter presenter = new KycButtonSelectionTwoOptionsPresenter();
    // Callers receive the presenter only after this injection.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static ProviderFactory<KycButtonSelectionTwoOptionsPresenter> create(MembersInjector<KycButtonSelectionTwoOptionsPresenter> membersInjector) {
    return new KycButtonSelectionTwoOptionsPresenter_Factory(membersInjector);
  }
}
