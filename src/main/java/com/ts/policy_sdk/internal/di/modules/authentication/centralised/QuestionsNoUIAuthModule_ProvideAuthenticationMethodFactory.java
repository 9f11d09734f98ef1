/*
 * Dagger Factory that returns the questions authentication method. Each get asks
 * QuestionsNoUIAuthModule again, so the module's cast runs on every call, and create wraps a given
 * module in a new factory.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionsNoUIAuthModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethodQuestions> {
  private final QuestionsNoUIAuthModule module;

  public QuestionsNoUIAuthModule_ProvideAuthenticationMethodFactory(
      QuestionsNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethodQuestions get() {
    AuthenticationMethodQuestions questions = module.provideAuthenticationMethod();
    // A null result throws here with this message; a wrong type has already thrown
    // ClassCastException inside the module.
    Preconditions.checkNotNull(questions, "Cannot return null from a non-@Nullable @Provides method");
    return questions;
  }

  public static Factory<AuthenticationMethodQuestions> create(
      QuestionsNoUIAuthModule module) {
    return new QuestionsNoUIAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
