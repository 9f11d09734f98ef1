/*
 * Registers a PIN as an authentication method without a UI. start reaches setToEnroll, which does
 * nothing here, so registration only begins when complete is called with the PIN. complete checks
 * the type and runs the base class's key generation and server registration, and the assertion it
 * sends carries the hashed PIN.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

public class PINNoUIConfigInteractor extends MethodConfigInteractorBase {
    @Inject
    @Named("pin")
    AuthenticationMethod mMethod;

    /**
     * Hides the base listener field; only showAlreadyUsedSecretError reports through this one.
     */
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;

    @Inject
    public PINNoUIConfigInteractor() {
    }

    @Override
    public void start() {
        startAuthenticator(mMethod);
    }

    @Override
    protected void setToEnroll() {
        // nothing specific to do for PIN
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType _type, Object _data, T _source) {
        complete_authenticator(mMethod, _type, _data, _source);
    }

    /**
     * When the server reports the secret as already used, the base class calls the empty
     * setToEnroll first and then this method.
     */
    @Override
    protected void showAlreadyUsedSecretError() {
        mInteractorListener.interactorFailure(Error.SECRET_ALREADY_USED);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object _data, String _signature, String _publicKey) {
        // _data here is the hash made in registerAndFinish, cast back to String.
        return new PINRegisterAssertion(
                mMethod.getAssertionId(),
                mMethod.getContainingActionType(),
                ((String) _data),
                _signature,
                _publicKey);
    }
}
