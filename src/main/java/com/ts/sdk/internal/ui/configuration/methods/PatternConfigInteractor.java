package com.ts.sdk.internal.ui.configuration.methods;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Enrolls the pattern method. complete hands the work to the base-class complete_authenticator,
 * and this class supplies the pattern-specific assertion.
 */
public class PatternConfigInteractor extends MethodConfigInteractorBase {

    /**
     * The "pattern" qualifier selects this method's binding. The members injector assigns it from
     * whatever provider it was given.
     */
    @Inject @Named("pattern") AuthenticationMethod mMethod;
    @Inject PatternMethodPresenter mPresenter;

    @Inject
    public PatternConfigInteractor() {

    }

    @Override
    public void start() {
        startAuthenticator(mMethod);
    }

    /**
     * Complete the authentication
     *
     * @param methodType the type of authentication method
     * @param data the assertion data
     * @param presenter the presenter that invoked complete
     * @param <T> class that implements ViewPresenter
     */
    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType methodType, Object data, T presenter) {

        complete_authenticator(mMethod, methodType, data, presenter);
    }

    /**
     * authData must be a String, or the cast throws ClassCastException. The pattern value goes
     * before challenge and hostname in the constructor arguments.
     */
    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object authData, String challenge, String hostname) {

        // create the assertion
        return new PatternRegisterAssertion(mMethod.getAssertionId(),
                mMethod.getContainingActionType(), (String)authData, challenge, hostname);
    }

    /**
     * Return the authentication method being configured
     *
     * @return AuthenticationMethod
     */
    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    /**
     * Return the authentication method presenter
     *
     * @return MethodViewPresenter
     */
    @Override
    protected MethodViewPresenter getMethodPresenter() {
        return mPresenter;
    }

    @Override
    protected void setToEnroll() {

        mPresenter.setToEnroll();
    }

    @Override
    protected void showAlreadyUsedSecretError() {

        mPresenter.showAlreadyUsedError();
    }

}
