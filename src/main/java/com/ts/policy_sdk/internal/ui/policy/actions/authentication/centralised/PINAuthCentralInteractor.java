/*
 * Adapts the no-UI PIN central authentication interactor to a screen. Each of the three display
 * hooks it overrides is forwarded to an injected PIN presenter.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.PINNoUIAuthCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;

import javax.inject.Inject;

public class PINAuthCentralInteractor extends PINNoUIAuthCentralInteractor {

    @Inject
    PinMethodPresenter mPresenter;

    @Inject
    public PINAuthCentralInteractor() {}

    /**
     * Relies on field injection having set mPresenter first. On an instance built without
     * injection, this throws NullPointerException.
     */
    @Override
    protected void setToCollect() {
        mPresenter.setToCollect();
    }

    /**
     * Rejected input is shown as the presenter's PIN-specific error.
     */
    @Override
    protected void showBadDataError() {
        mPresenter.showBadPinError();
    }

    @Override
    protected void showNetworkError() {
        mPresenter.showNetworkError();
    }
}
