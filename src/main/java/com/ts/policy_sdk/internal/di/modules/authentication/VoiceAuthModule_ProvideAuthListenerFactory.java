/*
 * Hands the voice module's listener binding to the injection graph each time get is called.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;

import dagger.internal.Factory;

public final class VoiceAuthModule_ProvideAuthListenerFactory implements Factory<MultistepAuthObjectListener> {
	private final VoiceAuthModule module;

	public VoiceAuthModule_ProvideAuthListenerFactory(VoiceAuthModule module) {
		this.module = module;
	}

	@Override
	public MultistepAuthObjectListener get() {
		// Unlike the other factories here, this one has no null check, so the null that
		// VoiceAuthModule returns goes straight to the requester.
		return module.provideAuthListener();
	}

	public static Factory<MultistepAuthObjectListener> create(VoiceAuthModule module) {
		return new VoiceAuthModule_ProvideAuthListenerFactory(module);
	}
}
