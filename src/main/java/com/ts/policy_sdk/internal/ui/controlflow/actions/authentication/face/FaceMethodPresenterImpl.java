/*
 * Drives the face authentication screen in one of two modes, enrolling a new face or collecting
 * one for authentication, kept in mIsEnrolling. The view forwards button presses here. The
 * presenter then either tells the view which panel to show or hands the work to the interactor
 * that mInteractorProvider returns on each call, passing FACE as the method type and itself as the
 * callback. Preview freeze, unfreeze and save calls cast that interactor to FaceInteractorBase, so
 * the interactor supplied must implement it.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodView;
import com.ts.sdk.R;

import javax.inject.Inject;
import javax.inject.Named;

public class FaceMethodPresenterImpl extends MethodViewPresenterImpl<FaceMethodView> implements FaceMethodPresenter {

    private static final String TAG = FaceMethodPresenterImpl.class.getName();

    @Inject
    @Named("face")
    AuthenticationMethod mMethod;

    @Inject
    UserStorageService mUserStorageService;
    @Inject
    MethodInteractor.Provider mInteractorProvider;

    /**
     * Mode flag, false (collect) until setToEnroll runs; read by onLoad, continueClicked and
     * savePreview.
     */
    private Boolean mIsEnrolling = false;

    /**
     * Starts true so the first enrollment pass shows the glasses warning; it is cleared on the
     * first continue while enrolling and nothing here sets it back.
     */
    private boolean mShouldShowGlassesWarning = true;

    @Inject
    public FaceMethodPresenterImpl() {

    }

    @Override
    public void freezePreview() {
        ((FaceInteractorBase) mInteractorProvider.get()).freezePreview();
    }

    @Override
    public void showNoFaceError() {
        getView().showNoFaceError();
    }

    @Override
    public void unfreezePreview() {
        ((FaceInteractorBase) mInteractorProvider.get()).unfreezePreview();
    }

    @Override
    public void savePreview() {
        // Saving a captured preview is allowed only during enrollment; in collect mode this throws
        // IllegalStateException.
        if (!mIsEnrolling) {
            throw new IllegalStateException("Should not be here!!!");
        }
        ((FaceInteractorBase) mInteractorProvider.get()).savePreview();
    }

    @Override
    public void setToEnroll() {
        mIsEnrolling = true;
        // With a view attached, re-running onLoad redraws the current panel for the new mode at
        // once; without one, the flag only takes effect on the next load.
        if (hasView()) {
            onLoad();
        }
    }

    @Override
    public void setToCollect() {
        mIsEnrolling = false;
        if (hasView()) {
            onLoad();
        }
    }

    /**
     * Plain and error messages both go to the guide panel, which hides the camera panel; the
     * boolean picks the error path in the view.
     */
    @Override
    public void showMessage(int messageResourceId) {
        getView().showGuideView(messageResourceId, false);
    }


    @Override
    public void showMessage(String message) {
        getView().showGuideView(message, false);
    }

    @Override
    public void showErrorMessage(int messageResourceId) {
        getView().showGuideView(messageResourceId, true);
    }

    @Override
    public void showErrorMessage(String message) {
        getView().showGuideView(message, true);
    }

    @Override
    public AuthenticationMethod getMethod() {
        return mMethod;
    }

    @Override
    public void backClicked() {
        mInteractorProvider.get().cancel(AuthenticationMethodType.FACE, this);
    }

    @Override
    public void changedUserClicked() {
        mInteractorProvider.get().changeUserSelected(AuthenticationMethodType.FACE, this);
    }

    @Override
    public void changeMethodClicked() {
        mInteractorProvider.get().changeMethodSelected(AuthenticationMethodType.FACE, this);
    }

    @Override
    public void continueClicked() {
        // Example: enrolling with the warning still pending, the first continue clears the flag
        // and starts the interactor with the preview container, and the next continue opens the
        // camera in manual mode. When collecting, continue only shows the camera in auto mode.
        if (mIsEnrolling) {
            if (mShouldShowGlassesWarning) {
                mShouldShowGlassesWarning = false;
                mInteractorProvider.get().complete(AuthenticationMethodType.FACE, getView().getPreviewContainer(), this);
            } else {
                getView().showCameraView(true);
            }
        } else {
            getView().showCameraView(false);
        }
    }

    @Override
    protected void onLoad() {
        // A fresh enrollment loads to the glasses warning. If onLoad runs again after the warning
        // was passed, it calls complete at once. Collect mode starts the interactor and then shows
        // the camera view with no buttons.
        if (mIsEnrolling) {
            if (mShouldShowGlassesWarning) {
                getView().showGuideView(R.string._TS_faceauth_message_enroll_glasses_warn, false);
            } else {
                mInteractorProvider.get().complete(AuthenticationMethodType.FACE, getView().getPreviewContainer(), this);
            }
        } else {
            mInteractorProvider.get().complete(AuthenticationMethodType.FACE, getView().getPreviewContainer(), this);
            getView().showCameraView(false);
        }
    }

}
