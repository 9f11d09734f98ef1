/*
 * Supplies the "VOICE" InteractiveUserAuthenticator for the no-UI module, built from a
 * NuanceVoiceAuthenticator obtained on each get.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VoiceNoUIAuthModule_ProvideVoiceAuthenticatorFactory implements Factory<InteractiveUserAuthenticator> {
	private final VoiceNoUIAuthModule module;

	/**
	 * Any caching of the authenticator happens in this provider, not in the factory.
	 */
	private final Provider<NuanceVoiceAuthenticator> authenticatorProvider;

	public VoiceNoUIAuthModule_ProvideVoiceAuthenticatorFactory(VoiceNoUIAuthModule module, Provider<NuanceVoiceAuthenticator> authenticatorProvider) {
		this.module = module;
		this.authenticatorProvider = authenticatorProvider;
	}

	@Override
	public InteractiveUserAuthenticator get() {
		InteractiveUserAuthenticator result = module.provideVoiceAuthenticator(authenticatorProvider.get());
		// Throws NullPointerException with this message if the provider yields null, since the
		// module passes its argument through unchanged.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	/**
	 * Static entry point that does the same as the constructor and returns the instance typed as a
	 * Factory.
	 */
	public static Factory<InteractiveUserAuthenticator> create(VoiceNoUIAuthModule module,
			Provider<NuanceVoiceAuthenticator> authenticatorProvider) {
		return new VoiceNoUIAuthModule_ProvideVoiceAuthenticatorFactory(module, authenticatorProvider);
	}
}
