package com.solletor.features.kyc.buttonselection.threeoptions;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Creates a fresh presenter on every get(); the presenter takes no constructor arguments.
 */
public final class KycButtonSelectionThreeOptionsPresenter_Factory implements
    ProviderFactory<KycButtonSelectionThreeOptionsPresenter> {
  private final MembersInjector<KycButtonSelectionThreeOptionsPresenter> membersInjector;

  public KycButtonSelectionThreeOptionsPresenter_Factory(
      MembersInjector<KycButtonSelectionThreeOptionsPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static ProviderFactory<KycButtonSelectionThreeOptionsPresenter> create(
      MembersInjector<KycButtonSelectionThreeOptionsPresenter> membersInjector) {
    return new KycButtonSelectionThreeOptionsPresenter_Factory(membersInjector);
  }

  @Override
  public KycButtonSelectionThreeOptionsPresenter get() {
    KycButtonSelectionThreeOptionsPresenter presenter = new KycButtonSelectionThreeOptionsPresenter();
    // Field injection runs only after construction, so the presenter's constructor cannot rely on
    // injected members.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }
}
