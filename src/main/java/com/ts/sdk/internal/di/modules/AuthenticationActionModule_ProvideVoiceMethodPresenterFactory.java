/*
 * Supplies the voice method presenter. get() resolves a VoiceMethodPresenterImpl from its provider
 * and lets AuthenticationActionModule.provideVoiceMethodPresenter return it as a
 * VoiceMethodPresenter. It checks the result for null before handing it out.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideVoiceMethodPresenterFactory
  implements Factory<VoiceMethodPresenter> {

  private final AuthenticationActionModule module;

  /**
   * Resolved inside get() rather than at construction, so the implementation is obtained only when
   * a presenter is requested.
   */
  private final Provider<VoiceMethodPresenterImpl> presenterProvider;

  public AuthenticationActionModule_ProvideVoiceMethodPresenterFactory(
    AuthenticationActionModule module,
    Provider<VoiceMethodPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<VoiceMethodPresenter> create(
    AuthenticationActionModule module,
    Provider<VoiceMethodPresenterImpl> presenterProvider) {
    return new AuthenticationActionModule_ProvideVoiceMethodPresenterFactory(
      module,
      presenterProvider);
  }

  @Override
  public VoiceMethodPresenter get() {
    VoiceMethodPresenter presenter = module.provideVoiceMethodPresenter(presenterProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(
        presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
