package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;

import javax.inject.Provider;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Builds the voice method presenter. Each get() takes a VoiceMethodPresenterImpl from the
 * provider, and the module returns it as VoiceMethodPresenter.
 */
public final class AuthenticationActionModule_ProvideVoiceMethodPresenterFactory
  implements ProviderFactory<VoiceMethodPresenter> {

  private final AuthenticationActionModule module;

  private final Provider<VoiceMethodPresenterImpl> presenterProvider;

  public AuthenticationActionModule_ProvideVoiceMethodPresenterFactory(
    AuthenticationActionModule module,
    Provider<VoiceMethodPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProviderFactory<VoiceMethodPresenter> create(
    AuthenticationActionModule module,
    Provider<VoiceMethodPresenterImpl> presenterProvider) {
    return new AuthenticationActionModule_ProvideVoiceMethodPresenterFactory(
      module,
      presenterProvider);
  }

  @Override
  public VoiceMethodPresenter get() {
    // The impl is fetched first because the module method takes it as its argument. Sharing
    // depends on how presenterProvider is scoped.
    VoiceMethodPresenter presenter = module.provideVoiceMethodPresenter(presenterProvider.get());
    // A null from the module is rejected here rather than passed on.
    Preconditions2.checkNotNull(
        presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
