/*
 * Adapts the no-UI pattern central authentication interactor to a screen by forwarding its three
 * overridden display hooks to an injected pattern presenter.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.PatternNoUIAuthCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;

import javax.inject.Inject;

public class PatternAuthCentralInteractor extends PatternNoUIAuthCentralInteractor {

    @Inject
    PatternMethodPresenter mPresenter;

    @Inject
    public PatternAuthCentralInteractor() {}

    @Override
    protected void setToCollect() {
        mPresenter.setToCollect();
    }

    /**
     * Rejected input is shown as the presenter's pattern-specific error, not a generic one.
     */
    @Override
    protected void showBadDataError() {
        mPresenter.showBadPatternError();
    }

    @Override
    protected void showNetworkError() {
        mPresenter.showNetworkError();
    }
}
