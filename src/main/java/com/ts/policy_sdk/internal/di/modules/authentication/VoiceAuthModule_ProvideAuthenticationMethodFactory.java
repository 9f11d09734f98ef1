/*
 * Supplies the AuthenticationMethod bound under "voice" by asking the module for it on each get
 * call and refusing a null.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VoiceAuthModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
	private final VoiceAuthModule module;

	public VoiceAuthModule_ProvideAuthenticationMethodFactory(VoiceAuthModule module) {
		this.module = module;
	}

	@Override
	public AuthenticationMethod get() {
		AuthenticationMethod result = module.provideAuthenticationMethod();
		// If the authenticator's base method is null, this throws NullPointerException at
		// injection time instead of letting a null method reach the voice step.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	public static Factory<AuthenticationMethod> create(VoiceAuthModule module) {
		return new VoiceAuthModule_ProvideAuthenticationMethodFactory(module);
	}
}
