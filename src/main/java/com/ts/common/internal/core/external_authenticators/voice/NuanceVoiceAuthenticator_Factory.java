/*
 * Builds voice authenticator instances for Dagger: each get() takes an AuthenticationMethod from
 * the provider, calls the constructor, then runs the members injector to fill the field-injected
 * storage service.
 */
package com.ts.common.internal.core.external_authenticators.voice;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class NuanceVoiceAuthenticator_Factory implements Factory<NuanceVoiceAuthenticator> {
  private final MembersInjector<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorMembersInjector;
  private final Provider<AuthenticationMethod> methodProvider;

  public NuanceVoiceAuthenticator_Factory(
      MembersInjector<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorMembersInjector, Provider<AuthenticationMethod> methodProvider) {
    this.nuanceVoiceAuthenticatorMembersInjector = nuanceVoiceAuthenticatorMembersInjector;
    this.methodProvider = methodProvider;
  }

  @Override
  public NuanceVoiceAuthenticator get() {
    // The constructor runs before field injection, so the storage field is still null inside it;
    // the provider is queried on every call, so each get() gives a new instance.
    return MembersInjectors.injectMembers(nuanceVoiceAuthenticatorMembersInjector, new NuanceVoiceAuthenticator(methodProvider.get()));
  }

  /**
   * Static entry point that only wraps the given injector and provider.
   */
  public static Factory<NuanceVoiceAuthenticator> create(
      MembersInjector<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorMembersInjector, Provider<AuthenticationMethod> methodProvider) {  
    return new NuanceVoiceAuthenticator_Factory(nuanceVoiceAuthenticatorMembersInjector, methodProvider);
  }
}
