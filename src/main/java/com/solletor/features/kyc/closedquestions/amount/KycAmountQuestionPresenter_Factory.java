package com.solletor.features.kyc.closedquestions.amount;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Creates a new KycAmountQuestionPresenter on each get() call and injects its members before
 * returning it.
 */
public final class KycAmountQuestionPresenter_Factory implements ProviderFactory<KycAmountQuestionPresenter> {
  private final MembersInjector<KycAmountQuestionPresenter> membersInjector;

  public KycAmountQuestionPresenter_Factory(MembersInjector<KycAmountQuestionPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KycAmountQuestionPresenter get() {
    KycAmountQuestionPresenter presenter = new KycAmountQuestionPresenter();
    // Without this step, the presenter would come back lacking the members this injector supplies.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static ProviderFactory<KycAmountQuestionPresenter> create(MembersInjector<KycAmountQuestionPresenter> membersInjector) {
    return new KycAmountQuestionPresenter_Factory(membersInjector);
  }
}
