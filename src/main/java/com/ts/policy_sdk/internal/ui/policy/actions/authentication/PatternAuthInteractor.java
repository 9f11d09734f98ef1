/*
 * Routes the pattern no-UI interactor's display hooks to a PatternMethodPresenter, one presenter
 * call each for bad input, network failure and returning to collection. The presenter is
 * package-private and filled after construction by the injector in this package, so these hooks
 * depend on injection having run.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PatternNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;

import javax.inject.Inject;

public class PatternAuthInteractor extends PatternNoUIAuthInteractor {
    @Inject
    PatternMethodPresenter mPresenter;

    @Inject
    public PatternAuthInteractor() {
    }

    @Override
    protected void showBadDataError() {
        mPresenter.showBadPatternError();
    }

    @Override
    protected void showNetworkError() {
        mPresenter.showNetworkError();
    }

    @Override
    protected void setToCollect() {
        mPresenter.setToCollect();
    }
}
