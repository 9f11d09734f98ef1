/*
 * Binds the password method under the name "password" for the UI path. The authentication method
 * is read from the inherited authenticator. The interactor and presenter bound are the concrete
 * PasswordAuthInteractor and PasswordMethodPresenterImpl, exposed as their interfaces. The
 * ForgotPasswordListener given at construction is handed out unchanged.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.api.ui.ForgotPasswordListener;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PasswordAuthInteractor;

import javax.inject.Named;

public class PasswordAuthModule extends AuthenticatorAuthBaseModule {
	/**
	 * Assigned only in the constructor. If the caller passes null, the listener factory throws on
	 * get().
	 */
	private ForgotPasswordListener mForgotPasswordListener;

	public PasswordAuthModule(AuthenticatorImpl authenticator,
			MethodInteractor.Provider interactorProvider,
			ForgotPasswordListener passwordListener) {
		// The interactor provider goes only to the base module; this class keeps just the
		// listener.
		super(authenticator, interactorProvider);
        mForgotPasswordListener = passwordListener;
	}

	@PerMethod @Named("password")
	AuthenticationMethod provideAuthenticationMethod() {
		return mAuthenticator.getBaseMethod();
	}

    @PerMethod
    public ForgotPasswordListener provideForgotPasswordListener() {
        // Unlike the method and interactor bindings, this one has no @Named qualifier, so it is
        // matched by type alone.
        return mForgotPasswordListener;
    }

    @PerMethod @Named("password")
	public MethodInteractor provideMethodInteractor(
			PasswordAuthInteractor resolver) {
		return resolver;
	}

    @PerMethod
    public PasswordMethodPresenter provideMethodPresenter(PasswordMethodPresenterImpl confirmer) {
        return confirmer;
    }
}
