/*
 * Exposes the voice no-UI module's InteractiveUserAuthenticator. Each get() resolves the concrete
 * voice authenticator from a provider, hands it to the module's provider method and returns what
 * the module gives back, rejecting null. The module, not this class, decides how the concrete
 * authenticator maps to the interface.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceNoUIConfigModule_ProvideVoiceAuthenticatorFactory implements Factory<InteractiveUserAuthenticator> {
  private final VoiceNoUIConfigModule module;

  private final Provider<NuanceVoiceAuthenticator> _authenticatorProvider;

  public VoiceNoUIConfigModule_ProvideVoiceAuthenticatorFactory(VoiceNoUIConfigModule module, Provider<NuanceVoiceAuthenticator> _authenticatorProvider) {
    this.module = module;
    this._authenticatorProvider = _authenticatorProvider;
  }

  @Override
  public InteractiveUserAuthenticator get() {
    // The provider is queried before the module is called, so any failure building the concrete
    // authenticator surfaces here rather than at create().
    InteractiveUserAuthenticator authenticator = module.provideVoiceAuthenticator(_authenticatorProvider.get());
    Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable @Provides method");
    return authenticator;
  }

  public static Factory<InteractiveUserAuthenticator> create(VoiceNoUIConfigModule module, Provider<NuanceVoiceAuthenticator> _authenticatorProvider) {
    return new VoiceNoUIConfigModule_ProvideVoiceAuthenticatorFactory(module, _authenticatorProvider);
  }
}
