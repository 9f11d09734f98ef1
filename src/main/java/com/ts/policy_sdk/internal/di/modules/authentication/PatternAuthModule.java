/*
 * Binds the pattern method under the name "pattern" for the UI path. The authentication method
 * comes from the inherited authenticator. The PatternAuthInteractor and PatternMethodPresenterImpl
 * received are exposed under their interfaces without wrapping.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PatternAuthInteractor;

import javax.inject.Named;

public class PatternAuthModule extends AuthenticatorAuthBaseModule {

	public PatternAuthModule(AuthenticatorImpl authenticator,
			MethodInteractor.Provider interactorProvider) {
		// The interactor provider goes only to the base module; this class stores nothing of its
		// own.
		super(authenticator, interactorProvider);
	}

	@PerMethod @Named("pattern")
	AuthenticationMethod provideAuthenticationMethod() {
		// Reads the base method from the authenticator on each call; a null here makes its factory
		// throw.
		return mAuthenticator.getBaseMethod();
	}
	
	@PerMethod @Named("pattern")
	public MethodInteractor provideMethodInteractor(
			PatternAuthInteractor resolver) {
		// The @Named("pattern") qualifier keeps this MethodInteractor apart from the other method
		// bindings of the same type.
		return resolver;
	}
	
	 @PerMethod
	    public PatternMethodPresenter provideMethodPresenter(PatternMethodPresenterImpl presenter) {
	        return presenter;
	    }

}
