/*
 * Supplies the UI voice MethodInteractor. Each get obtains a VoiceAuthInteractor from its
 * provider, hands it to VoiceAuthModule.provideMethodInteractor, and checks that the result is
 * non-null.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.VoiceAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VoiceAuthModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
	private final VoiceAuthModule module;

	/**
	 * Held as a Provider rather than an instance, so the interactor is obtained only when get
	 * runs.
	 */
	private final Provider<VoiceAuthInteractor> interactorProvider;

	public VoiceAuthModule_ProvideMethodInteractorFactory(VoiceAuthModule module, Provider<VoiceAuthInteractor> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public MethodInteractor get() {
		MethodInteractor result = module.provideMethodInteractor(interactorProvider.get());
		// The module returns its argument unchanged, so this check fails only if the provider
		// itself yielded null.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	public static Factory<MethodInteractor> create(VoiceAuthModule module, Provider<VoiceAuthInteractor> interactorProvider) {
		return new VoiceAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
	}
}
