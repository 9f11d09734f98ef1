/*
 * Supplies a VoiceMethodPresenter by taking a VoiceMethodPresenterImpl from the injected provider
 * and passing it through ConfigurationModule.provideVoiceMethodPresenter. Each get() repeats this
 * and rejects a null result with NullPointerException. create() only constructs the wrapper.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideVoiceMethodPresenterFactory implements Factory<VoiceMethodPresenter> {
  private final ConfigurationModule module;

  /**
   * Resolved lazily in get(), so the implementation is not built until a presenter is actually
   * requested.
   */
  private final Provider<VoiceMethodPresenterImpl> _presenterProvider;

  public ConfigurationModule_ProvideVoiceMethodPresenterFactory(ConfigurationModule module,
      Provider<VoiceMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public VoiceMethodPresenter get() {
    // The provider is asked on every call, so any reuse of a presenter depends on how that
    // provider is scoped.
    VoiceMethodPresenter provided = module.provideVoiceMethodPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<VoiceMethodPresenter> create(ConfigurationModule module,
      Provider<VoiceMethodPresenterImpl> _presenterProvider) {
    return new ConfigurationModule_ProvideVoiceMethodPresenterFactory(module, _presenterProvider);
  }
}
