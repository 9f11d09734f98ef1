/*
 * Builds the per-method bindings for OTP without a UI. The OTP method and the "challenge" string
 * are both read from one AuthenticatorImpl, and that same authenticator is also handed out as the
 * interactor's listener, so interactor results go back to the object that holds the method. The
 * blocking-operation listener is passed through unchanged, and the class extends no base module.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.OTPNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class OTPNoUIAuthModule {

    /**
     * Both fields are set only by the constructor in this class, and every provide method reads
     * them on each call.
     */
    protected AuthenticatorImpl mAuthenticator;
    protected BlockingOperationListener mBlockingOperationListener;

    public OTPNoUIAuthModule(AuthenticatorImpl authenticator, BlockingOperationListener blockingOperationListener) {
        mAuthenticator = authenticator;
        mBlockingOperationListener = blockingOperationListener;
    }

    @PerMethod
    AuthenticationMethodOTP provideAuthenticationMethod() {
        // A base method that is not an OTP method throws ClassCastException when this binding is
        // first requested.
        return (AuthenticationMethodOTP) mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("otp")
    public MethodInteractor provideMethodInteractor(OTPNoUIAuthInteractor interactor) {
        return interactor;
    }

    @PerMethod
    @Named("challenge")
    public String provideChallenge() {
        return mAuthenticator.getChallenge();
    }

    @PerMethod
    public MethodInteractor.MethodInteractorListener provideInteractorListener() {
        // The authenticator itself is returned as the listener, so an interactor built in this
        // scope reports to the authenticator that supplied its method.
        return mAuthenticator;
    }


    @PerMethod
    public BlockingOperationListener provideBlockingOpListener() {
        // Returns the constructor argument as given, and a null argument fails only later in the
        // factory's null check.
        return mBlockingOperationListener;
    }

}
