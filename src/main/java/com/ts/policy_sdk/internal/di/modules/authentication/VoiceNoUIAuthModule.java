/*
 * Binds voice authentication for the flow without UI. It uses the same "VOICE" authenticator and
 * "voice" method keys as the UI module, but with a no-UI interactor and a listener taken from the
 * authenticator. Only the authenticator goes to the base module, and there is no presenter
 * binding.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.VoiceNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class VoiceNoUIAuthModule extends AuthenticatorNoUIAuthBaseModule {
	public VoiceNoUIAuthModule(AuthenticatorImpl authenticator) {
		super(authenticator);
	}

	@PerMethod @Named("VOICE") InteractiveUserAuthenticator provideVoiceAuthenticator(NuanceVoiceAuthenticator authenticator) {
		return authenticator;
	}

	@PerMethod @Named("voice") AuthenticationMethod provideAuthenticationMethod() {
		return mAuthenticator.getBaseMethod();
	}

	@PerMethod MultistepAuthObjectListener provideAuthListener() {
		// Casts the authenticator's blocking-operation listener to MultistepAuthObjectListener.
		// Any other type throws ClassCastException, while a null passes the cast but is rejected
		// by the factory.
		return (MultistepAuthObjectListener) mAuthenticator.getAuthBlockingOperationListener();
	}

	/**
	 * Uses the same "voice" MethodInteractor key as VoiceAuthModule, so installing both modules in
	 * one component would create a duplicate binding.
	 */
	@PerMethod @Named("voice") public MethodInteractor provideMethodInteractor(VoiceNoUIAuthInteractor interactor) {
		return interactor;
	}
}
