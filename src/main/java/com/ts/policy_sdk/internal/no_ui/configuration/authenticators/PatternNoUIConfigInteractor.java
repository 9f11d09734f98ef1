/*
 * Registers a pattern authenticator without a UI by feeding the injected "pattern" method into the
 * base class's startAuthenticator and complete_authenticator. The subclass supplies that method,
 * the SECRET_ALREADY_USED report and a PatternRegisterAssertion builder, and leaves the request
 * flow to the base class.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

public class PatternNoUIConfigInteractor extends MethodConfigInteractorBase {

    /**
     * Hides the same-named base-class field; the members injector fills both.
     */
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;

    @Inject
    @Named("pattern")
    AuthenticationMethod mMethod;


    @Inject
    public PatternNoUIConfigInteractor() {

    }

    @Override
    public void start() {
        // Passes this class's "pattern" method, not the base-class field.
        startAuthenticator(mMethod);
    }


    /*
     * Reports that the chosen pattern was already used.
     */
    @Override
    protected void showAlreadyUsedSecretError() {

        mInteractorListener.interactorFailure(Error.SECRET_ALREADY_USED);
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object credentialsObj, T prompt) {
        // Hands this class's mMethod to the base class together with the type, credentials and
        // prompt, all unchanged.
        complete_authenticator(mMethod, type, credentialsObj, prompt);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    /*
     * This method will be intentionally left blank.
     */
    @Override
    protected void setToEnroll() {

    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object secret,
                                                                String challenge, String assertionId) {
        // Unlike the password variant, the assertionId argument is passed through and the secret
        // comes before the challenge; secret must be a String or the cast throws.
        return new PatternRegisterAssertion(mMethod.getAssertionId(),
                mMethod.getContainingActionType(), (String) secret, challenge, assertionId);
    }

}
