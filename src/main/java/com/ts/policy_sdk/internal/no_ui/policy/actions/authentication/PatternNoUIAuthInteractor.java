/*
 * Runs pattern authentication without a UI by feeding the injected "pattern" AuthenticationMethod
 * into the base-class flow. start() and complete() pass straight to start_authenticator and
 * complete_authenticator. The assertion builders supply pattern assertions, and the error hooks
 * report fixed SDK codes to the listener.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

public class PatternNoUIAuthInteractor extends MethodAuthInteractorBase {

    @Inject @Named("pattern")
    AuthenticationMethod mMethod;

    /**
     * Hides the base-class field of the same name; the members injector sets both copies.
     */
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;

    @Override
    public void start() {
        // Unlike the password interactor, no lock check is made before starting.
        start_authenticator(mMethod);
    }

    @Inject
    public PatternNoUIAuthInteractor() { super(); }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType methodType, Object resultData, T view) {
        // The type, data and this class's method are passed on unchanged; the view is not used.
        complete_authenticator(mMethod, methodType, resultData);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(String aid) {
        // Both builders pair the method's assertion id with the aid they are given.
        return new PatternAuthenticateAssertion(mMethod.getAssertionId(), aid);
    }

    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String aid) {
        return new PatternAuthenticationFailureAssertion(mMethod.getAssertionId(), aid);
    }

    @Override
    protected void setToCollect() {
        // no op
    }

    @Override
    protected void showNetworkError() {
        // Network and bad-data errors become NETWORK_ERROR and SECRET_INCORRECT failures on the
        // listener.
        mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
    }

    @Override
    protected void showBadDataError() {
        mInteractorListener.interactorFailure(Error.SECRET_INCORRECT);
    }
}
