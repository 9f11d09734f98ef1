/*
 * Builds QuestionsNoUIAuthInteractor instances for dagger. Each get call creates a new interactor
 * with the no-argument constructor and then fills its fields through the members injector supplied
 * at creation.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class QuestionsNoUIAuthInteractor_Factory
    implements Factory<QuestionsNoUIAuthInteractor> {
  private final MembersInjector<QuestionsNoUIAuthInteractor>
      questionsNoUIAuthInteractorMembersInjector;

  public QuestionsNoUIAuthInteractor_Factory(
      MembersInjector<QuestionsNoUIAuthInteractor> questionsNoUIAuthInteractorMembersInjector) {
    this.questionsNoUIAuthInteractorMembersInjector = questionsNoUIAuthInteractorMembersInjector;
  }

  public static Factory<QuestionsNoUIAuthInteractor> create(
      MembersInjector<QuestionsNoUIAuthInteractor> questionsNoUIAuthInteractorMembersInjector) {
    return new QuestionsNoUIAuthInteractor_Factory(questionsNoUIAuthInteractorMembersInjector);
  }

  @Override
  public QuestionsNoUIAuthInteractor get() {
    QuestionsNoUIAuthInteractor interactor = new QuestionsNoUIAuthInteractor();
    // Fields are set only after construction finishes, so the empty constructor must not use any
    // injected field.
    MembersInjectors.injectMembers(questionsNoUIAuthInteractorMembersInjector, interactor);
    return interactor;
  }
}
