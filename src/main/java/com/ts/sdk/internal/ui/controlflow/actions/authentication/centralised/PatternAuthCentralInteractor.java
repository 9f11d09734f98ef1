/*
 * Pattern version of the centralised interactor, bound to the authentication method named
 * "pattern" and to the pattern presenter. start opens the method through startAuthenticator, and
 * complete forwards the drawn pattern to completeAuthenticator. The assertion builders wrap the
 * hashed pattern with the method's assertion id and the challenge. Each view-state hook calls a
 * single presenter method, and the renew hook moves the presenter to its enroll state.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternCentralAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternCentralRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Class that implements handling and validation of pattern entries for centralised authentication,
 * building the pattern assertions sent to the server.
 */
public class PatternAuthCentralInteractor extends MethodAuthCentralInteractorBase {

    @Inject
    PatternMethodPresenter mPresenter;

    @Inject
    @Named("pattern")
    AuthenticationMethod mMethod;

    @Inject
    public PatternAuthCentralInteractor() {
    }

    @Override
    public <T extends ViewPresenter> void complete(
            AuthenticationMethodType methodType, Object credential, T source) {
        // The reported type must equal mMethod's type, or completeAuthenticator throws before any
        // request is sent.
        completeAuthenticator(mMethod, methodType, credential);
    }

    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(
            Object pattern, String challenge) {
        // The pattern arrives already hashed by the base class and is cast back to String, so a
        // non-String value throws ClassCastException.
        return new PatternCentralAuthenticateAssertion(
                mMethod.getAssertionId(), (String) pattern, challenge);
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object pattern, String challenge) {
        // A registration also carries the type of the action that contains the method, which an
        // authenticate assertion does not.
        return new PatternCentralRegisterAssertion(
                mMethod.getAssertionId(),
                mMethod.getContainingActionType(),
                (String) pattern,
                challenge);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected MethodViewPresenter getMethodPresenter() {
        return mPresenter;
    }

    @Override
    protected void setToCollect() {
        mPresenter.setToCollect();
    }

    @Override
    protected void setToCollectExpired() {
        mPresenter.setToCollectExpired();
    }

    @Override
    protected void setToRenew() {
        // Renewing a pattern reuses the presenter's enroll state, so the user draws a new pattern
        // that then goes to renewAndFinish.
        mPresenter.setToEnroll();
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        mPresenter.showAlreadyUsedError();
    }

    @Override
    protected void showBadDataError() {
        // Shown after an authentication-failure reply; the presenter keeps collecting, so the user
        // can try again.
        mPresenter.showBadPatternError();
    }

    //
    // MethodInteractorBase implementation
    //
    @Override
    public void start() {
        // Called to begin the method; it resets renew mode and shows the screen that matches
        // mMethod's current state.
        startAuthenticator(mMethod);
    }

}
