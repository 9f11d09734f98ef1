/*
 * Wires the OTP method for the UI flow. The authenticator's base method is cast to
 * AuthenticationMethodOTP, the injected OTPAuthInteractor is bound as the "otp" MethodInteractor,
 * and OtpMethodPresenterImpl is bound as OtpMethodPresenter, all scoped per method. The
 * authenticator and selection enforcer go to the base class.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.OTPAuthInteractor;

import javax.inject.Named;

public class OTPAuthModule extends AuthenticatorAuthBaseModule {


    public OTPAuthModule(AuthenticatorImpl authenticator, MethodInteractor.Provider selectionEnforcer) {
        super(authenticator, selectionEnforcer);
    }

    @PerMethod
    AuthenticationMethodOTP provideAuthenticationMethod() {
        return (AuthenticationMethodOTP) mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("otp")
    public MethodInteractor provideMethodInteractor(OTPAuthInteractor interactor) {
        return interactor;
    }

    /**
     * Presenters ask for the OtpMethodPresenter interface and receive the injected
     * OtpMethodPresenterImpl unchanged.
     */
    @PerMethod
    public OtpMethodPresenter provideMethodPresenter(OtpMethodPresenterImpl presenter) {
        return presenter;
    }


}
