/*
 * Display calls the eye capture presenter drives: scanning on or off, enrollment progress and
 * counter, cancel button visibility and target match state.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodView;

public interface EyeCaptureOverlayView extends MethodView {

    void startScanning();

    void stopScanning();

    void setEnrollProgress(int progress);

    void setEnrollCounter(int counter);

    void showCancelButton();

    void hideCancelButton();

    void setTargetSuccess(boolean isSuccess);
}
