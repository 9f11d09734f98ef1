/*
 * Dagger factory for the "VOICE"-qualified InteractiveUserAuthenticator in the voice UI flow. Each
 * get() takes the concrete voice authenticator from the provider, lets the module return it as the
 * interface, and rejects null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceConfigModule_ProvideVoiceAuthenticatorFactory implements Factory<InteractiveUserAuthenticator> {
  private final VoiceConfigModule module;

  /**
   * Read only within get(), so the concrete authenticator is not created when the factory is.
   */
  private final Provider<NuanceVoiceAuthenticator> _authenticatorProvider;

  public VoiceConfigModule_ProvideVoiceAuthenticatorFactory(VoiceConfigModule module,
      Provider<NuanceVoiceAuthenticator> _authenticatorProvider) {
    this.module = module;
    this._authenticatorProvider = _authenticatorProvider;
  }

  @Override
  public InteractiveUserAuthenticator get() {
    InteractiveUserAuthenticator result = module.provideVoiceAuthenticator(_authenticatorProvider.get());
    // The module returns its argument unchanged, so this throws NullPointerException with this
    // message whenever the provider supplies null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<InteractiveUserAuthenticator> create(VoiceConfigModule module,
      Provider<NuanceVoiceAuthenticator> _authenticatorProvider) {
    return new VoiceConfigModule_ProvideVoiceAuthenticatorFactory(module, _authenticatorProvider);
  }
}
