/*
 * Creates free-text presenters for Dagger. Every get call constructs a new instance with its
 * no-argument constructor and fills its injected fields through the stored members injector before
 * returning it.
 */
package com.solletor.features.kyc.closedquestions.freetext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class KycFreeTextQuestionPresenter_Factory implements Factory<KycFreeTextQuestionPresenter> {
  private final MembersInjector<KycFreeTextQuestionPresenter> membersInjector;

  public KycFreeTextQuestionPresenter_Factory(MembersInjector<KycFreeTextQuestionPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KycFreeTextQuestionPresenter get() {
    KycFreeTextQuestionPresenter presenter = new KycFreeTextQuestionPresenter();
                                                       
    // Injection happens before return, so the presenter is complete when callers get it.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<KycFreeTextQuestionPresenter> create(MembersInjector<KycFreeTextQuestionPresenter> membersInjector) {
    return new KycFreeTextQuestionPresenter_Factory(membersInjector);
  }
}
