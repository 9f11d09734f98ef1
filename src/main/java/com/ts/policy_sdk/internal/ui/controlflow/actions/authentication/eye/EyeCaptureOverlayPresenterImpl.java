/*
 * Presenter for the eye capture overlay that remembers the requested screen state and pushes it to
 * a view. Each setter stores its value in a field and forwards it to the view only when hasView()
 * is true. onLoad replays every stored value onto the view, so calls made before a view exists are
 * not lost. A message or error message requested without a view is kept as one pending resource id
 * each and shown on load. Clicks coming from the view are passed to the Listener from setListener,
 * which must be set before any click arrives.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenterImpl;
import com.ts.sdk.R;

import javax.inject.Inject;
import javax.inject.Named;

public class EyeCaptureOverlayPresenterImpl
        extends MethodViewPresenterImpl<EyeCaptureOverlayView>
        implements EyeCaptureOverlayPresenter {

    @Inject
    @Named("eye")
    AuthenticationMethod mMethod;

    /**
     * Every click handler calls this without a null check, so a click before setListener throws a
     * NullPointerException.
     */
    private EyeCaptureOverlayPresenter.Listener mListener;
    private boolean mShowsViewContainer;

    /**
     * These fields hold the last requested state so onLoad can rebuild it on a newly attached
     * view; mEnrollPercent starts at 0 by Java default.
     */
    private boolean mIsScanning = false;
    private boolean mIsTargetSuccess = false;
    private int mEnrollPercent;
    private int mEnrollCount = 0;
    private boolean mShowContinueButton = false;
    private boolean mShowCancelButton = false;
    /**
     * Zero means nothing is pending, and only the latest id requested without a view is kept,
     * since each new request overwrites the last.
     */
    private int mPendingErrorMsgID = 0;
    private int mPendingMsgID = 0;

    @Inject
    public EyeCaptureOverlayPresenterImpl() {
    }

    @Override
    public AuthenticationMethod getMethod() {
        return mMethod;
    }

    @Override
    public void startScanning() {
        mIsScanning = true;
        // Without a view only the flag changes; the view catches up in onLoad.
        if (hasView()) {
            getView().startScanning();
        }
    }

    @Override
    public void stopScanning() {
        mIsScanning = false;
        if (hasView()) {
            getView().stopScanning();
        }
    }

    @Override
    public void setEnrollProgress(int progress) {
        mEnrollPercent = progress;
        if (hasView()) {
            getView().setEnrollProgress(progress);
        }
    }

    @Override
    public void setEnrollCounter(int count) {
        mEnrollCount = count;
        if (hasView()) {
            getView().setEnrollCounter(count);
        }
    }

    @Override
    public void setTargetSuccess(boolean success) {
        mIsTargetSuccess = success;
        if (hasView()) {
            getView().setTargetSuccess(success);
        }
    }

    @Override
    public void showContinueButton() {
        mShowContinueButton = true;
        if (hasView()) {
            // The view has no continue button of its own, so its action button plays that role.
            getView().showActionButton();
        }
    }

    @Override
    public void hideContinueButton() {
        mShowContinueButton = false;
        if (hasView()) {
            getView().hideActionButton();
        }
    }

    @Override
    public void showCancelButton() {
        mShowCancelButton = true;
        if (hasView()) {
            getView().showCancelButton();
        }
    }

    @Override
    public void hideCancelButton() {
        mShowCancelButton = false;
        if (hasView()) {
            getView().hideCancelButton();
        }
    }

    @Override
    public void setListener(EyeCaptureOverlayPresenter.Listener l) {
        mListener = l;
    }

    @Override
    public boolean getShowsViewContainer() {
        return mShowsViewContainer;
    }

    @Override
    public void setShowsViewContainer(boolean state) {
        mShowsViewContainer = state;
    }

    @Override
    public void showErrorMessage(int id) {
        // With a view the message is shown at once through the base class; otherwise only its id
        // is kept until onLoad.
        if (hasView()) {
            super.showErrorMessage(id);
        } else {
            mPendingErrorMsgID = id;
        }
    }

    @Override
    public void showMessage(int id) {
        if (hasView()) {
            super.showMessage(id);
        } else {
            mPendingMsgID = id;
        }
    }

    /**
     * Replays state in a fixed order: target match, scanning, counter, progress, the begin
     * message, both buttons, then any pending error and plain message.
     */
    @Override
    protected void onLoad() {
        getView().setTargetSuccess(mIsTargetSuccess);
        if (mIsScanning) {
            getView().startScanning();
        } else {
            getView().stopScanning();
        }
        getView().setEnrollCounter(mEnrollCount);
        getView().setEnrollProgress(mEnrollPercent);
        // The begin message is shown on every load and before the pending ones, so a held message
        // is applied after it.
        showMessage(R.string._TS_eyeauth_message_begin);
        if (mShowContinueButton) {
            getView().showActionButton();
        } else {
            getView().hideActionButton();
        }
        if (mShowCancelButton) {
            getView().showCancelButton();
        } else {
            getView().hideCancelButton();
        }
        if (mPendingErrorMsgID != 0) {
            // super is called directly so the id is displayed rather than stored again, then reset
            // to 0 so it is shown only once.
            super.showErrorMessage(mPendingErrorMsgID);
            mPendingErrorMsgID = 0;
        }
        if (mPendingMsgID != 0) {
            super.showMessage(mPendingMsgID);
            mPendingMsgID = 0;
        }
    }

    @Override
    public void backClicked() {
        // A back press is handled the same way as the cancel button.
        mListener.cancelClicked();
    }

    @Override
    public void cancelClicked() {
        mListener.cancelClicked();
    }

    @Override
    public void changedUserClicked() {
        mListener.changeUserClicked();
    }

    @Override
    public void changeMethodClicked() {
        mListener.changeMethodClicked();
    }

    @Override
    public void continueClicked() {
        mListener.continueClicked();
    }
}
