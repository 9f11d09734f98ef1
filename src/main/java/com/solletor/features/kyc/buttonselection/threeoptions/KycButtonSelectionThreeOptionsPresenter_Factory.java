/*
 * Produces KycButtonSelectionThreeOptionsPresenter instances: get constructs one with the
 * no-argument constructor and then lets the stored MembersInjector fill its members. Each get
 * returns a separate object, and create and the constructor only keep the injector.
 */
package com.solletor.features.kyc.buttonselection.threeoptions;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class KycButtonSelectionThreeOptionsPresenter_Factory implements
    Factory<KycButtonSelectionThreeOptionsPresenter> {
  private final MembersInjector<KycButtonSelectionThreeOptionsPresenter> membersInjector;

  public KycButtonSelectionThreeOptionsPresenter_Factory(
      MembersInjector<KycButtonSelectionThreeOptionsPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<KycButtonSelectionThreeOptionsPresenter> create(
      MembersInjector<KycButtonSelectionThreeOptionsPresenter> membersInjector) {
    return new KycButtonSelectionThreeOptionsPresenter_Factory(membersInjector);
  }

  @Override
  public KycButtonSelectionThreeOptionsPresenter get() {
    KycButtonSelectionThreeOptionsPresenter presenter = new KycButtonSelectionThreeOptionsPresenter();
                                                                                                  
                        
    // Member injection runs after construction, so the presenter's constructor cannot rely on
    // injected members.
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
