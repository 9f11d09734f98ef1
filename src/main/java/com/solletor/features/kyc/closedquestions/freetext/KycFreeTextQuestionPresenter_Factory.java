package com.solletor.features.kyc.closedquestions.freetext;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Hands out KycFreeTextQuestionPresenter instances, a new one per get() call.
 */
public final class KycFreeTextQuestionPresenter_Factory implements ProviderFactory<KycFreeTextQuestionPresenter> {
  private final MembersInjector<KycFreeTextQuestionPresenter> membersInjector;

  public KycFreeTextQuestionPresenter_Factory(MembersInjector<KycFreeTextQuestionPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KycFreeTextQuestionPresenter get() {
    // Built with the no-argument constructor, so every dependency must come from the injector
    // below.
    KycFreeTextQuestionPresenter presenter = new KycFreeTextQuestionPresenter();
    // Injection runs before the presenter is returned.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static ProviderFactory<KycFreeTextQuestionPresenter> create(MembersInjector<KycFreeTextQuestionPresenter> membersInjector) {
    return new KycFreeTextQuestionPresenter_Factory(membersInjector);
  }
}
