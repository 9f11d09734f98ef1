/*
 * Puts a UI on top of FaceNoUIAuthInteractor. Collection and network errors are forwarded to the
 * injected FaceMethodPresenter, and bad data is shown there as the face-auth error string
 * resource. The step-message hook only saves the preview.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FaceNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

public class FaceAuthInteractor extends FaceNoUIAuthInteractor {

    @Inject
    FaceMethodPresenter mPresenter;

    @Inject
    public FaceAuthInteractor() {
    }

    @Override
    protected void setToCollect() {
        this.mPresenter.setToCollect();
    }

    @Override
    protected void showNetworkError() {
        this.mPresenter.showNetworkError();
    }

    @Override
    protected void showAuthenticationStepMessage() {
        savePreview();
    }

    @Override
    protected void showBadDataError() {
        this.mPresenter.showErrorMessage(R.string._TS_faceauth_error_auth);
    }
}
