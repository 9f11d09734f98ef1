/*
 * Supplies a MethodInteractor by taking a PatternNoUIAuthInteractor from its provider, passing it
 * to the module's provideMethodInteractor and refusing a null result.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PatternNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PatternNoUIAuthModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
	private final PatternNoUIAuthModule module;

	private final Provider<PatternNoUIAuthInteractor> interactorProvider;

	public PatternNoUIAuthModule_ProvideMethodInteractorFactory(PatternNoUIAuthModule module, Provider<PatternNoUIAuthInteractor> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public MethodInteractor get() {
		// Calls interactorProvider.get() on every call, so whether the same interactor comes back
		// is set by that provider's scoping, not by this factory.
		MethodInteractor result = module.provideMethodInteractor(interactorProvider.get());
		// If the module returns null, this throws NullPointerException with the given message, so
		// the requester never receives null.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	public static Factory<MethodInteractor> create(PatternNoUIAuthModule module, Provider<PatternNoUIAuthInteractor> interactorProvider) {
		return new PatternNoUIAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
	}
}
