/*
 * Binds the voice authentication pieces for the UI flow: the concrete voice authenticator, the
 * authentication method, the presenter and the interactor, each scoped per method. The
 * authenticator and the MethodInteractor.Provider passed in go to the base module.
 * provideAuthenticationMethod reads its value back from that stored authenticator. A matching
 * factory class calls each binding.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.VoiceAuthInteractor;

import javax.inject.Named;

public class VoiceAuthModule extends AuthenticatorAuthBaseModule {
	public VoiceAuthModule(AuthenticatorImpl authenticator, MethodInteractor.Provider provider) {
		super(authenticator, provider);
	}

	@PerMethod @Named("VOICE") InteractiveUserAuthenticator provideVoiceAuthenticator(NuanceVoiceAuthenticator authenticator) {
		return authenticator;
	}

	/**
	 * Reads mAuthenticator, which the base constructor sets. The matching factory rejects a null
	 * method.
	 */
	@PerMethod @Named("voice") AuthenticationMethod provideAuthenticationMethod() {
		return mAuthenticator.getBaseMethod();
	}

	@PerMethod public VoiceMethodPresenter provideMethodPresenter(VoiceMethodPresenterImpl impl) {
		return impl;
	}

	/**
	 * The UI flow supplies no listener here. Its factory does not check for null, so requesters
	 * get null.
	 */
	@PerMethod MultistepAuthObjectListener provideAuthListener() {
		return null;
	}

	/**
	 * Returns the UI voice interactor as a MethodInteractor under "voice". VoiceNoUIAuthModule
	 * binds the same key to its own interactor.
	 */
	@PerMethod @Named("voice") public MethodInteractor provideMethodInteractor(VoiceAuthInteractor interactor) {
		return interactor;
	}
}
