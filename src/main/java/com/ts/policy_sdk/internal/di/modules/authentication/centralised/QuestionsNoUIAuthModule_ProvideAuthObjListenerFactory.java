package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;

import unnamed.qf3;
import unnamed.sf3;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionsNoUIAuthModule_ProvideAuthObjListenerFactory implements qf3<MultistepAuthObjectListener> {
  private final QuestionsNoUIAuthModule module;

  public QuestionsNoUIAuthModule_ProvideAuthObjListenerFactory(QuestionsNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public MultistepAuthObjectListener get() {
    MultistepAuthObjectListener listener = module.provideAuthObjListener();
    // A null listener fails this check, because the module method is not marked @Nullable.
    sf3.a(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }

  public static qf3<MultistepAuthObjectListener> create(
      QuestionsNoUIAuthModule module) {
    return new QuestionsNoUIAuthModule_ProvideAuthObjListenerFactory(module);
  }
}
