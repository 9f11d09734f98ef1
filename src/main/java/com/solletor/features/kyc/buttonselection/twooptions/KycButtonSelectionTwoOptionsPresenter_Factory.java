/*
 * Supplies two-option presenters for Dagger. Each get call builds a new
 * KycButtonSelectionTwoOptionsPresenter with its no-argument constructor, then uses the stored
 * members injector to fill its injected fields before returning it.
 */
package com.solletor.features.kyc.buttonselection.twooptions;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class KycButtonSelectionTwoOptionsPresenter_Factory implements Factory<KycButtonSelectionTwoOptionsPresenter> {
  private final MembersInjector<KycButtonSelectionTwoOptionsPresenter> membersInjector;

  public KycButtonSelectionTwoOptionsPresenter_Factory(MembersInjector<KycButtonSelectionTwoOptionsPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KycButtonSelectionTwoOptionsPresenter get() {
    KycButtonSelectionTwoOptionsPresenter presenter = new KycButtonSelectionTwoOptionsPresenter();
                                                               
    // Injection runs before the presenter is returned, so callers never receive one with unfilled
    // fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<KycButtonSelectionTwoOptionsPresenter> create(MembersInjector<KycButtonSelectionTwoOptionsPresenter> membersInjector) {
    return new KycButtonSelectionTwoOptionsPresenter_Factory(membersInjector);
  }
}
