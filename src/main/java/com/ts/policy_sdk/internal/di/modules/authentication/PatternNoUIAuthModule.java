/*
 * Binds the pattern method under the name "pattern" for the no-UI path. The authentication method
 * is the inherited authenticator's base method, and the interactor is the
 * PatternNoUIAuthInteractor passed in, exposed as a MethodInteractor.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PatternNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class PatternNoUIAuthModule extends AuthenticatorNoUIAuthBaseModule {

	public PatternNoUIAuthModule(AuthenticatorImpl authenticator) {
		super(authenticator);
	}

	@PerMethod @Named("pattern")
	AuthenticationMethod provideAuthenticationMethod() {
		// Same source as the UI pattern module: the base method of the authenticator given to the
		// constructor.
		return mAuthenticator.getBaseMethod();
	}

	@PerMethod @Named("pattern")
	public MethodInteractor provideMethodInteractor(
			PatternNoUIAuthInteractor resolver) {
		// Returns its argument as is, so the no-UI implementation is what gets injected.
		return resolver;
	}

}
