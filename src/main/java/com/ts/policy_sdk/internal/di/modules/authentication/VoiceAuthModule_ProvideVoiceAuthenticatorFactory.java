/*
 * Supplies the InteractiveUserAuthenticator bound under "VOICE" for the UI voice module, taking a
 * NuanceVoiceAuthenticator from its provider and passing it through VoiceAuthModule.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VoiceAuthModule_ProvideVoiceAuthenticatorFactory implements Factory<InteractiveUserAuthenticator> {
	private final VoiceAuthModule module;

	/**
	 * Source of the concrete authenticator. It is consulted on every get, so the provider decides
	 * the scoping.
	 */
	private final Provider<NuanceVoiceAuthenticator> authenticatorProvider;

	public VoiceAuthModule_ProvideVoiceAuthenticatorFactory(VoiceAuthModule module, Provider<NuanceVoiceAuthenticator> authenticatorProvider) {
		this.module = module;
		this.authenticatorProvider = authenticatorProvider;
	}

	@Override
	public InteractiveUserAuthenticator get() {
		InteractiveUserAuthenticator result = module.provideVoiceAuthenticator(authenticatorProvider.get());
		// Passes the value on unchanged and throws NullPointerException if it is null.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	public static Factory<InteractiveUserAuthenticator> create(VoiceAuthModule module, Provider<NuanceVoiceAuthenticator> authenticatorProvider) {
		return new VoiceAuthModule_ProvideVoiceAuthenticatorFactory(module, authenticatorProvider);
	}
}
