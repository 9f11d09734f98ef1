/*
 * Binds the centralised registration flow to the pattern authenticator. The injected method named
 * "pattern" and the pattern presenter feed every hook the base classes call. start and complete
 * forward to the inherited authenticator helpers with that same method.
 * createRegistrationAssertion wraps the hashed secret and challenge in a pattern-specific
 * assertion.
 */
package com.ts.sdk.internal.ui.configuration.methods.centralised;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternCentralRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implementation of the Pattern registration flow in case of centralised authenticators.
 */
public class PatternConfigCentralInteractor extends MethodConfigCentralInteractorBase {

    @Inject @Named("pattern")
    AuthenticationMethod mMethod;

    @Inject
    PatternMethodPresenter mPresenter;

    /**
     * The constructor sets nothing. mMethod and mPresenter stay null until member injection runs,
     * so no method may be called before then.
     */
    @Inject
    public PatternConfigCentralInteractor() {
    }

    @Override
    public void start() {
        startAuthenticator(mMethod);
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType methodType, Object secret, T presenter) {
        complete_authenticator(mMethod, methodType, secret, presenter);
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object hashedSecret, String challenge, String extras) {
        // The assertion id and containing action type come from the injected method. The hashed
        // secret must be a String, or the cast throws. extras is ignored.
        return new PatternCentralRegisterAssertion(mMethod.getAssertionId(),
                mMethod.getContainingActionType(), (String) hashedSecret, challenge);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected MethodViewPresenter getMethodPresenter() {
        return mPresenter;
    }

    /**
     * Called when the server reports an already used secret, before the error is shown, so the
     * pattern view returns to enrolment.
     */
    @Override
    protected void setToEnroll() {
        mPresenter.setToEnroll();
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        mPresenter.showAlreadyUsedError();
    }
}
