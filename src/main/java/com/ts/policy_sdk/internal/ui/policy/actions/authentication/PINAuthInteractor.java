/*
 * Overrides three protected hooks of the no-UI PIN interactor so that collecting a PIN, a bad PIN
 * and a network error are shown by the injected PinMethodPresenter. The presenter is set by the
 * members injector after construction, so these hooks need injection to have run.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PINNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;

import javax.inject.Inject;

/**
 * PINAuthInteractor is responsible for driving the UI and processing any user input for [@link PinMethodPresenter]
 */
public class PINAuthInteractor extends PINNoUIAuthInteractor {

    @Inject
    PinMethodPresenter mPresenter;

    @Inject
    public PINAuthInteractor() {
    }

    @Override
    protected void setToCollect() {
        mPresenter.setToCollect();
    }

    @Override
    protected void showBadDataError() {
        mPresenter.showBadPinError();
    }

    @Override
    protected void showNetworkError() {
        mPresenter.showNetworkError();
    }
}
