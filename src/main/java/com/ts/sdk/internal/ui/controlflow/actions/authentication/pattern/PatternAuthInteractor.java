/*
 * Adapts the shared authenticator flow of MethodAuthInteractorBase to the pattern method. The base
 * class reaches the method, the presenter and the assertion builders through the protected hooks,
 * and its screen states come back as calls on PatternMethodPresenter. start() and complete() both
 * pass mMethod to the base, so they rely on injection having filled the fields first. Every
 * assertion built here carries mMethod's assertion id, so client reports and server replies refer
 * to the same method.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.pattern;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Supplies the pattern method, presenter and assertion objects to MethodAuthInteractorBase. Both
 * fields are set by PatternAuthInteractor_MembersInjector after construction, so they are still null
 * inside the constructor.
 */
public class PatternAuthInteractor extends MethodAuthInteractorBase {
    /**
     * The "pattern" qualifier picks which AuthenticationMethod binding is injected; the SMS interactor
     * uses "sms" for the same type.
     */
    @Inject @Named("pattern") AuthenticationMethod mMethod;
    @Inject PatternMethodPresenter mPresenter;

    @Inject
    public PatternAuthInteractor() {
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
    protected AuthenticateAssertionBase createAuthenticateAssertion(final String data) {
        // The collected pattern goes out as the data string, under the injected method's assertion
        // id.
        return new PatternAuthenticateAssertion(mMethod.getAssertionId(), data);
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(final Object data, final String invalidationId, final String cryptogram) {
        // The registration payload is cast to String, so a payload of any other type throws
        // ClassCastException here. The containing action type is sent along with the invalidation
        // id and cryptogram.
        return new PatternRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), (String)data, invalidationId, cryptogram);
    }

    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(final String errorCode) {
        // A failure is reported under the same assertion id as a success, with only the error code
        // as detail.
        return new PatternAuthenticationFailureAssertion(mMethod.getAssertionId(), errorCode);
    }

    /**
     * displayedAuthMethod and customUi are ignored; completion always runs against the injected
     * pattern method.
     */
    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType displayedAuthMethod, Object data, T customUi) {
        // The displayed method type is passed on to the base even though the method used is always
        // mMethod.
        completeAuthenticator(mMethod, displayedAuthMethod, data);
    }

    @Override
    public void start() {
        startAuthenticator(mMethod);
    }

    @Override
    protected void setToCollect() { mPresenter.setToCollect(); }

    @Override
    protected void setToCollectExpired() { mPresenter.setToCollectExpired(); }

    /**
     * Renewal reuses the presenter's enrollment state, so the user draws a new pattern as at
     * enrollment.
     */
    @Override
    protected void setToRenew() { mPresenter.setToEnroll(); }

    @Override
    protected void showBadDataError() {
        // Bad data and an already used secret have separate presenter messages, so the user learns
        // which rule the pattern broke.
        mPresenter.showBadPatternError();
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        mPresenter.showAlreadyUsedError();
    }
}
