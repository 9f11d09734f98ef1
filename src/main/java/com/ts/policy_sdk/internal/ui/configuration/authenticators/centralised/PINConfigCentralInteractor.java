/*
 * Links the PIN central configuration flow to a PIN presenter: two hook methods forward enrolment
 * mode and the already-used-secret error to the injected presenter.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PINNoUIConfigCenralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;

import javax.inject.Inject;

public class PINConfigCentralInteractor extends PINNoUIConfigCenralInteractor {

    @Inject
    PinMethodPresenter mPresenter;

    @Inject
    public PINConfigCentralInteractor() {
    }

    @Override
    protected void setToEnroll() {
        // mPresenter is only set by injection; if it is not injected, this call throws a
        // NullPointerException.
        mPresenter.setToEnroll();
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        mPresenter.showAlreadyUsedError();
    }
}
