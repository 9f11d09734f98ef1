/*
 * Exposes QuestionsNoUIConfigModule.provideAuthenticationMethod as a Dagger Factory; each get
 * calls the module again and throws a NullPointerException if it returns null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class QuestionsNoUIConfigModule_ProvideAuthenticationMethodFactory
    implements Factory<AuthenticationMethodQuestions> {
  private final QuestionsNoUIConfigModule module;

  public QuestionsNoUIConfigModule_ProvideAuthenticationMethodFactory(
      QuestionsNoUIConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethodQuestions get() {
    // The module casts the authenticator's base method to AuthenticationMethodQuestions, so a base
    // method of another type fails here with ClassCastException.
    AuthenticationMethodQuestions object = module.provideAuthenticationMethod();
    Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }

  public static Factory<AuthenticationMethodQuestions> create(
      QuestionsNoUIConfigModule module) {
    return new QuestionsNoUIConfigModule_ProvideAuthenticationMethodFactory(module);
  }
}
