package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;

/**
 * Presenter for the eye capture overlay. Most setters record state and forward it to the view when
 * one is attached.
 */
public interface EyeCaptureOverlayPresenter extends MethodViewPresenter<EyeCaptureOverlayView> {

    /**
     * Receives button clicks forwarded by the presenter; set it through setListener.
     */
    interface Listener {

        void continueClicked();

        void cancelClicked();

        void changeUserClicked();

        void changeMethodClicked();
    }

    /**
     * Start scanning when the view is ready.
     */
    void startScanning();

    /**
     * Stop scanning as soon as the view is ready.
     */
    void stopScanning();

    /**
     * Set progress of the enrollment process, in percent.
     */
    void setEnrollProgress(int progress);

    /**
     * Set counter of the enrollment process.
     */
    void setEnrollCounter(int counter);

    /**
     * Set the status of matching the target.
     */
    void setTargetSuccess(boolean isSuccess);

    /**
     * Show the continue button when the view is ready.
     */
    void showContinueButton();

    /**
     * Hide the continue button when the view is ready.
     */
    void hideContinueButton();

    /**
     * Show the cancel button when the view is ready.
     */
    void showCancelButton();

    /**
     * Hide the cancel button when the view is ready.
     */
    void hideCancelButton();

    /**
     * Set a listener to be triggered by button clicks.
     */
    void setListener(Listener l);

    /**
     * Return true if the view is shown inside a view container.
     */
    boolean getShowsViewContainer();

    /**
     * Set true if the view is shown inside a view container.
     */
    void setShowsViewContainer(boolean show);

    /**
     * The cancel button was clicked.
     */
    void cancelClicked();
}
