/*
 * Supplies the no-UI voice MethodInteractor by pulling a VoiceNoUIAuthInteractor from its
 * provider, passing it through VoiceNoUIAuthModule and checking the result.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.VoiceNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VoiceNoUIAuthModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
	private final VoiceNoUIAuthModule module;

	/**
	 * Consulted once per get call; this factory adds no caching of its own.
	 */
	private final Provider<VoiceNoUIAuthInteractor> interactorProvider;

	public VoiceNoUIAuthModule_ProvideMethodInteractorFactory(VoiceNoUIAuthModule module, Provider<VoiceNoUIAuthInteractor> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public MethodInteractor get() {
		MethodInteractor result = module.provideMethodInteractor(interactorProvider.get());
		// Because the module returns its argument unchanged, this throws only when the provider
		// yields null.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	public static Factory<MethodInteractor> create(VoiceNoUIAuthModule module, Provider<VoiceNoUIAuthInteractor> interactorProvider) {
		return new VoiceNoUIAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
	}
}
