/*
 * Declares what the eye method presenter must support beyond the shared contract. This covers
 * switching between collect and enroll modes and showing the camera, general, initialization and
 * license error messages.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;

/**
 * Handles interactions from the {@link EyeMethodView}.
 */
public interface EyeMethodPresenter
    extends MethodViewPresenter<EyeMethodView>
{

    void setToCollect();

    void setToEnroll();

    void showCameraError();

    void showGeneralError();

    void showInitError();

    void showLicenseError();
}
