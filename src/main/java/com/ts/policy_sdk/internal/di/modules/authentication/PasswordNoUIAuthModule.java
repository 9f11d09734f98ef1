/*
 * Binds the password method under the name "password" for the no-UI path. The authentication
 * method is the inherited authenticator's base method, and the interactor is the
 * PasswordNoUIAuthInteractor passed in, exposed as a MethodInteractor.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PasswordNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class PasswordNoUIAuthModule extends AuthenticatorNoUIAuthBaseModule {

	public PasswordNoUIAuthModule(AuthenticatorImpl authenticator) {
		super(authenticator);
	}

	@PerMethod @Named("password")
	AuthenticationMethod provideAuthenticationMethod() {
		// Same source as the UI password module: the base method of the authenticator passed to
		// the constructor.
		return mAuthenticator.getBaseMethod();
	}

	@PerMethod @Named("password")
	public MethodInteractor provideMethodInteractor(
			PasswordNoUIAuthInteractor resolver) {
		// Returns its argument unchanged, so the bound interactor is the no-UI implementation
		// itself.
		return resolver;
	}

}
