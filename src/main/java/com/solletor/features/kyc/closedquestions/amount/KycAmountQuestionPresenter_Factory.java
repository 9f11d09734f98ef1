/*
 * Builds amount-question presenters for Dagger. Each get call creates a new presenter with its
 * no-argument constructor and runs the stored members injector on it before handing it out.
 */
package com.solletor.features.kyc.closedquestions.amount;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class KycAmountQuestionPresenter_Factory implements Factory<KycAmountQuestionPresenter> {
  private final MembersInjector<KycAmountQuestionPresenter> membersInjector;

  public KycAmountQuestionPresenter_Factory(MembersInjector<KycAmountQuestionPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KycAmountQuestionPresenter get() {
    KycAmountQuestionPresenter presenter = new KycAmountQuestionPresenter();
                                                                                                   
    // Fields are injected before return, so no caller sees a partly built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<KycAmountQuestionPresenter> create(MembersInjector<KycAmountQuestionPresenter> membersInjector) {
    return new KycAmountQuestionPresenter_Factory(membersInjector);
  }
}
