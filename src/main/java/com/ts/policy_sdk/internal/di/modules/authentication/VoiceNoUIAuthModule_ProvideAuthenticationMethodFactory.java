/*
 * Asks VoiceNoUIAuthModule for the authenticator's base method on every get and returns it under
 * the "voice" binding.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VoiceNoUIAuthModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
	private final VoiceNoUIAuthModule module;

	public VoiceNoUIAuthModule_ProvideAuthenticationMethodFactory(VoiceNoUIAuthModule module) {
		this.module = module;
	}

	@Override
	public AuthenticationMethod get() {
		AuthenticationMethod result = module.provideAuthenticationMethod();
		// A null base method throws NullPointerException with this message, so the no-UI voice
		// step never receives a null method.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	public static Factory<AuthenticationMethod> create(VoiceNoUIAuthModule module) {
		return new VoiceNoUIAuthModule_ProvideAuthenticationMethodFactory(module);
	}
}
