/*
 * Supplies the listener from VoiceNoUIAuthModule, which casts it from the authenticator, and
 * rejects null on each get.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VoiceNoUIAuthModule_ProvideAuthListenerFactory implements Factory<MultistepAuthObjectListener> {
	private final VoiceNoUIAuthModule module;

	public VoiceNoUIAuthModule_ProvideAuthListenerFactory(VoiceNoUIAuthModule module) {
		this.module = module;
	}

	@Override
	public MultistepAuthObjectListener get() {
		MultistepAuthObjectListener result = module.provideAuthListener();
		// A null listener throws NullPointerException here, unlike the UI voice listener factory,
		// which returns null unchecked.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	public static Factory<MultistepAuthObjectListener> create(VoiceNoUIAuthModule module) {
		return new VoiceNoUIAuthModule_ProvideAuthListenerFactory(module);
	}
}
