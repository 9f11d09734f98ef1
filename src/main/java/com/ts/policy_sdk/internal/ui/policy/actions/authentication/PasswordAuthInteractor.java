package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PasswordNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

/**
 * PasswordAuthInteractor is responsible for driving the UI and processing any user input for [@link PasswordMethodPresenter]
 */
public class PasswordAuthInteractor extends PasswordNoUIAuthInteractor {

    @Inject
    PasswordMethodPresenter mPresenter;

    @Inject
    public PasswordAuthInteractor() {
    }

    /**
     * These overrides only pass base-class hooks on to the presenter. Bad data is shown as the
     * bad-credentials message.
     */
    @Override
    protected void setToCollect() {
        mPresenter.setToCollect();
    }

    @Override
    protected void showBadDataError() {
        mPresenter.showBadCredentialsMessage();
    }

    @Override
    protected void showNetworkError() {
        mPresenter.showNetworkError();
    }

    @Override
    public void start() {
        // The base start runs before the common password message is shown or stored.
        super.start();

        // Show the message right away when a view is attached, otherwise keep it as the initial message
        if (mPresenter.hasView()) {
            mPresenter.showMessage(R.string._TS_passwordauth_message_common);
        } else {
            mPresenter.setInitialMessage(R.string._TS_passwordauth_message_common);
        }
    }
}
