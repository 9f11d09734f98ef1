/*
 * Binds the PIN method under the name "pin" for the no-UI path. The authentication method comes
 * from the authenticator held by the base module, and the interactor bound is the
 * PINNoUIAuthInteractor passed in, exposed as a MethodInteractor.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PINNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class PINNoUIAuthModule extends AuthenticatorNoUIAuthBaseModule {

	public PINNoUIAuthModule(AuthenticatorImpl authenticator) {
		super(authenticator);
	}

	@PerMethod @Named("pin")
	AuthenticationMethod provideAuthenticationMethod() {
		// Reads the base method from the inherited authenticator on each call; if it returns null,
		// the factory for this binding throws.
		return mAuthenticator.getBaseMethod();
	}

	@PerMethod @Named("pin")
	public MethodInteractor provideMethodInteractor(
			PINNoUIAuthInteractor resolver) {
		// No wrapping: the instance received is the one bound.
		return resolver;
	}

}
