/*
 * A Dagger factory that hands out questions interactors, each built fresh and then filled in by
 * the supplied members injector.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class QuestionsNoUIConfigInteractor_Factory implements Factory<QuestionsNoUIConfigInteractor> {
  private final MembersInjector<QuestionsNoUIConfigInteractor>
      questionsNoUIConfigInteractorMembersInjector;

  public QuestionsNoUIConfigInteractor_Factory(
      MembersInjector<QuestionsNoUIConfigInteractor> questionsNoUIConfigInteractorMembersInjector) {
    this.questionsNoUIConfigInteractorMembersInjector =
        questionsNoUIConfigInteractorMembersInjector;
  }

  @Override
  public QuestionsNoUIConfigInteractor get() {
    QuestionsNoUIConfigInteractor instance = new QuestionsNoUIConfigInteractor();
    // Each get() makes a new instance with no caching. The no-argument constructor runs first,
    // then injection sets mMethod and the base-class fields, so the object is only usable once
    // this call returns.
    MembersInjectors.injectMembers(questionsNoUIConfigInteractorMembersInjector, instance);
    return instance;
  }

  public static Factory<QuestionsNoUIConfigInteractor> create(
      MembersInjector<QuestionsNoUIConfigInteractor> questionsNoUIConfigInteractorMembersInjector) {
    return new QuestionsNoUIConfigInteractor_Factory(
        questionsNoUIConfigInteractorMembersInjector);
  }
}
