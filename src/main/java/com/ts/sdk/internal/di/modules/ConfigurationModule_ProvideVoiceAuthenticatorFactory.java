/*
 * Binds the concrete voice authenticator to the InteractiveUserAuthenticator interface through
 * ConfigurationModule.provideVoiceAuthenticator. Each get() first takes an authenticator from the
 * injected provider, then passes it to the module method and returns the result. A null result is
 * rejected. create() only wraps the module and provider.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideVoiceAuthenticatorFactory implements Factory<InteractiveUserAuthenticator> {
  private final ConfigurationModule module;

  /**
   * The concrete authenticator source is queried on each get(), never in the constructor.
   */
  private final Provider<NuanceVoiceAuthenticator> _authenticatorProvider;

  public ConfigurationModule_ProvideVoiceAuthenticatorFactory(ConfigurationModule module,
      Provider<NuanceVoiceAuthenticator> _authenticatorProvider) {
    this.module = module;
    this._authenticatorProvider = _authenticatorProvider;
  }

  @Override
  public InteractiveUserAuthenticator get() {
    InteractiveUserAuthenticator provided = module.provideVoiceAuthenticator(_authenticatorProvider.get());
    // Turns a null from the module into a NullPointerException carrying this message, so injection
    // fails at this point rather than later.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<InteractiveUserAuthenticator> create(ConfigurationModule module,
      Provider<NuanceVoiceAuthenticator> _authenticatorProvider) {
    return new ConfigurationModule_ProvideVoiceAuthenticatorFactory(module, _authenticatorProvider);
  }
}
