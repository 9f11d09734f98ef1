/*
 * Performs PIN authentication with no screen. It drives the base flow with the method bound under
 * the name pin and builds a PIN assertion from the hashed secret. Network and wrong-secret errors
 * go straight to the listener as failures. Callers use start first, then complete with the
 * collected PIN.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINCentralAuthenticateAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

public class PINNoUIAuthCentralInteractor extends MethodAuthCentralInteractorBase
{
    /**
     * Hides the inherited field of the same name: the two error hooks below use this one, while
     * the base-class paths use the inherited one.
     */
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;

    @Inject
    @Named("pin")
    AuthenticationMethod mMethod;

    @Inject
    public PINNoUIAuthCentralInteractor() {}

    @Override
    public void start()
    {
        start_authenticator(mMethod);
    }

    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(Object data, String challenge) {
        // The data is already the hashed secret passed down by the base; the assertion id comes
        // from the bound method.
        return new PINCentralAuthenticateAssertion(mMethod.getAssertionId(), (String) data, challenge);
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object data, T source) {
        // The source presenter is not used; the type must match the bound method's type, or
        // complete_authenticator throws.
        complete_authenticator(mMethod, type, data);
    }


    @Override
    protected void setToCollect() {
        //Nothing for no UI
    }

    @Override
    protected void showNetworkError() {
        mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
    }

    @Override
    protected void showBadDataError() {
        mInteractorListener.interactorFailure(Error.SECRET_INCORRECT);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }
}
