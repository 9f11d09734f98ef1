/*
 * Adds the screen side to the no-UI face enrollment flow: starting enrollment, showing errors and
 * showing step messages are each forwarded to the injected face presenter.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FaceNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;

import javax.inject.Inject;

public class FaceConfigInteractor extends FaceNoUIConfigInteractor {

    private static final String TAG = FaceConfigInteractor.class.getName();

    @Inject
    FaceMethodPresenter mPresenter;

    /**
     * Empty because mPresenter and the inherited fields are injected after construction.
     */
    @Inject
    public FaceConfigInteractor() {
    }

    @Override
    protected void setToEnroll() {
        mPresenter.setToEnroll();
    }

    /**
     * Only BAD_ENROLLMENT_DATA reaches the user, as a no-face error; every other error is only
     * logged.
     */
    @Override
    protected void showErrorMessage(UserAuthenticator.Error error) {
        switch (error) {
            case BAD_ENROLLMENT_DATA: {
                mPresenter.showNoFaceError();
                break;
            }
            default:
                Log.e(TAG, "Unhandled error: " + error);
                break;
        }
    }

    @Override
    protected void showEnrollStepMessage(int step, String message) {
        mPresenter.showMessage(message);
    }
}
