/*
 * Creates a KycBlockerPresenter with its no-argument constructor and passes it to the stored
 * MembersInjector before returning it, so every get yields a new, injected presenter. create and
 * the constructor only store the injector.
 */
package com.solletor.features.kyc.blocker;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class KycBlockerPresenter_Factory implements Factory<KycBlockerPresenter> {
  private final MembersInjector<KycBlockerPresenter> membersInjector;

  public KycBlockerPresenter_Factory(MembersInjector<KycBlockerPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<KycBlockerPresenter> create(
      MembersInjector<KycBlockerPresenter> membersInjector) {
    return new KycBlockerPresenter_Factory(membersInjector);
  }

  @Override
  public KycBlockerPresenter get() {
    KycBlockerPresenter presenter = new KycBlockerPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
