/*
 * Connects the no-UI PIN configuration flow to the screen by forwarding the start of enrollment
 * and the already-used-secret error to the injected PIN presenter.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PINNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;

import javax.inject.Inject;

public class PINConfigInteractor extends PINNoUIConfigInteractor {

    @Inject
    PinMethodPresenter mPresenter;

    /**
     * Empty; mPresenter is set by member injection afterward.
     */
    @Inject
    public PINConfigInteractor() {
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
