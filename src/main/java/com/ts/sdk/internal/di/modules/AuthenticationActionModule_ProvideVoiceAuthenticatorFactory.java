/*
 * Supplies an InteractiveUserAuthenticator for voice. get() obtains the concrete voice
 * authenticator from its provider and passes it through
 * AuthenticationActionModule.provideVoiceAuthenticator. It returns the result under the
 * InteractiveUserAuthenticator interface once it is known to be non-null, so consumers see only
 * the interface type.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideVoiceAuthenticatorFactory
  implements Factory<InteractiveUserAuthenticator> {

  private final AuthenticationActionModule module;

  /**
   * Source of the concrete voice authenticator; it is called anew on each get().
   */
  private final Provider<NuanceVoiceAuthenticator> authenticatorProvider;

  public AuthenticationActionModule_ProvideVoiceAuthenticatorFactory(
    AuthenticationActionModule module,
    Provider<NuanceVoiceAuthenticator> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  public static Factory<InteractiveUserAuthenticator> create(
    AuthenticationActionModule module,
    Provider<NuanceVoiceAuthenticator> authenticatorProvider) {
    return new AuthenticationActionModule_ProvideVoiceAuthenticatorFactory(
      module,
      authenticatorProvider);
  }

  @Override
  public InteractiveUserAuthenticator get() {
    InteractiveUserAuthenticator authenticator = module.provideVoiceAuthenticator(authenticatorProvider.get());
    // A null result stops injection with a NullPointerException carrying the message below.
    Preconditions.checkNotNull(
        authenticator,
        "Cannot return null from a non-@Nullable @Provides method");
    return authenticator;
  }
}
