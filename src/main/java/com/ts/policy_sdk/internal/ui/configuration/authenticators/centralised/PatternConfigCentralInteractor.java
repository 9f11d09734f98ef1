/*
 * Links the pattern central configuration flow to a pattern presenter: two hook methods forward
 * enrolment mode and the already-used-secret error to the injected presenter.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PatternNoUIConfigCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;

import javax.inject.Inject;

public class PatternConfigCentralInteractor extends PatternNoUIConfigCentralInteractor {


    @Inject
    PatternMethodPresenter mPresenter;

    @Inject
    public PatternConfigCentralInteractor() {
    }

    @Override
    protected void setToEnroll() {
        // Depends on mPresenter having been injected; if it was not, this call throws a
        // NullPointerException.
        mPresenter.setToEnroll();
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        mPresenter.showAlreadyUsedError();
    }
}
