package com.solletor.features.kyc.blocker;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

public final class KycBlockerPresenter_Factory implements ProviderFactory<KycBlockerPresenter> {
  private final MembersInjector<KycBlockerPresenter> membersInjector;

  public KycBlockerPresenter_Factory(MembersInjector<KycBlockerPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static ProviderFactory<KycBlockerPresenter> create(
      MembersInjector<KycBlockerPresenter> membersInjector) {
    return new KycBlockerPresenter_Factory(membersInjector);
  }

  @Override
  public KycBlockerPresenter get() {
    // The presenter has a no-argument constructor; its dependencies arrive afterwards through
    // membersInjector, so they are unset during construction.
    KycBlockerPresenter presenter = new KycBlockerPresenter();
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }
}
