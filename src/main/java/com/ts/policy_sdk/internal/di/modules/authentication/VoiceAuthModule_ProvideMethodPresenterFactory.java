/*
 * Turns a VoiceMethodPresenterImpl from the graph into the VoiceMethodPresenter interface type
 * through VoiceAuthModule, with one lookup per get call.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VoiceAuthModule_ProvideMethodPresenterFactory implements Factory<VoiceMethodPresenter> {
	private final VoiceAuthModule module;

	private final Provider<VoiceMethodPresenterImpl> presenterProvider;

	public VoiceAuthModule_ProvideMethodPresenterFactory(VoiceAuthModule module, Provider<VoiceMethodPresenterImpl> presenterProvider) {
		this.module = module;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public VoiceMethodPresenter get() {
		// The implementation is requested first and only then passed to the module, so any failure
		// while building it surfaces here.
		VoiceMethodPresenter result = module.provideMethodPresenter(presenterProvider.get());
		// A null throws NullPointerException with the given message. Because the module returns
		// its argument as is, that happens only when presenterProvider yields null.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	public static Factory<VoiceMethodPresenter> create(VoiceAuthModule module, Provider<VoiceMethodPresenterImpl> presenterProvider) {
		return new VoiceAuthModule_ProvideMethodPresenterFactory(module, presenterProvider);
	}
}
