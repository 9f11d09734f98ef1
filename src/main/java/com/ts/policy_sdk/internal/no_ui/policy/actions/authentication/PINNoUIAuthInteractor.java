/*
 * PIN authentication without a screen, built on a base class that does the request work. This
 * class supplies the PIN method bound under the name pin and builds the PIN authenticate and
 * failure assertions from its assertion id. It also maps network and wrong-secret errors to fixed
 * codes on its listener. start and complete hand the method to the base-class helpers.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

public class PINNoUIAuthInteractor extends MethodAuthInteractorBase {

    /**
     * Both assertion builders take their assertion id from this method, and start and complete
     * pass it to the base.
     */
    @Inject
    @Named("pin")
    AuthenticationMethod mMethod;

    /**
     * The error hooks below report through this field, which the injector fills separately from
     * the base class's field of the same name.
     */
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;

    @Inject
    public PINNoUIAuthInteractor() {}

    @Override
    public void start() {
        start_authenticator(mMethod);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(String data) {
        // The entered data goes into the assertion unchanged, paired with the method's assertion
        // id.
        return new PINAuthenticateAssertion(mMethod.getAssertionId(), data);
    }

    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String clientId) {
        // The failure assertion pairs the same assertion id with the client id supplied by the
        // caller.
        return new PINAuthenticationFailureAssertion(mMethod.getAssertionId(), clientId);
    }

    @Override
    protected void showNetworkError() {
        // Forwards a fixed NETWORK_ERROR code to the subclass listener.
        mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
    }

    @Override
    protected void showBadDataError() {
        // Forwards a fixed SECRET_INCORRECT code to the subclass listener.
        mInteractorListener.interactorFailure(Error.SECRET_INCORRECT);
    }

    @Override
    protected void setToCollect() {
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object parameter, T viewPresenter) {
        // The type and parameter are passed on unchanged, and the view presenter is not used.
        complete_authenticator(mMethod, type, parameter);
    }
}
