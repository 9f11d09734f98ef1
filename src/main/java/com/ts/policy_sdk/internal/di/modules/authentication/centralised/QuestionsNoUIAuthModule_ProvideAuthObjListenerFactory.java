/*
 * Dagger Factory that returns the multistep listener. Each get calls
 * QuestionsNoUIAuthModule.provideAuthObjListener again, with no caching here, and create wraps a
 * given module.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionsNoUIAuthModule_ProvideAuthObjListenerFactory implements Factory<MultistepAuthObjectListener> {
  private final QuestionsNoUIAuthModule module;

  public QuestionsNoUIAuthModule_ProvideAuthObjListenerFactory(QuestionsNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public MultistepAuthObjectListener get() {
    MultistepAuthObjectListener listener = module.provideAuthObjListener();
    // A null listener throws here with this message instead of reaching the interactor.
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }

  public static Factory<MultistepAuthObjectListener> create(
      QuestionsNoUIAuthModule module) {
    return new QuestionsNoUIAuthModule_ProvideAuthObjListenerFactory(module);
  }
}
