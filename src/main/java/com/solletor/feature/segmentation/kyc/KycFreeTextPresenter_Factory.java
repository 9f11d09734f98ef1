/*
 * Supplies KycFreeTextPresenter objects. get() calls the no-argument constructor and then passes
 * the new presenter to membersInjector, so every dependency arrives after construction.
 */
package com.solletor.feature.segmentation.kyc;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class KycFreeTextPresenter_Factory implements Factory<KycFreeTextPresenter> {
  private final MembersInjector<KycFreeTextPresenter> membersInjector;

  public KycFreeTextPresenter_Factory(
      MembersInjector<KycFreeTextPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KycFreeTextPresenter get() {
    // Builds a new presenter on every call, and nothing is shared between calls.
    KycFreeTextPresenter instance = new KycFreeTextPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KycFreeTextPresenter> create(
      MembersInjector<KycFreeTextPresenter> membersInjector) {
    return new KycFreeTextPresenter_Factory(membersInjector);
  }
}
