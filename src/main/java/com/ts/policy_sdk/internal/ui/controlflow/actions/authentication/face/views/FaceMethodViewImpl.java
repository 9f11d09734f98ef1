/*
 * A face authentication screen that swaps between a guide panel showing messages and a
 * CameraInputViewImpl that hosts the preview. While attached to a window it binds to the injected
 * presenter. It forwards the continue button and the camera view's freeze, unfreeze and save
 * requests to the presenter, and the presenter calls back to show guides, errors or the camera.
 * The camera is revealed through leaveView, so that panel swap happens inside the leaveView
 * callback.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

public class FaceMethodViewImpl extends MethodViewImpl implements FaceMethodView,
        CameraInputViewImpl.Listener {

    @Inject
    FaceMethodPresenter mPresenter;

    @Inject
    Vibrator mVibrator;

    private CameraInputViewImpl mCameraContainerView;

    private View mGuideContainerView;

    private TextView mAuthHintTextView;

    public FaceMethodViewImpl(Context context) {
        this(context, null);
    }

    public FaceMethodViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_method_face, this);

        // initMembers runs before injection, so mPresenter is still null here; the click handlers
        // read it only later, when a button is pressed.
        initMembers();

        if (!isInEditMode()) {
            ScopeManager.instance().inject(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // takeView and dropView bind the presenter to this view only while it is attached; both
        // are skipped in the editor, where nothing was injected.
        if (!isInEditMode()) {
            mPresenter.takeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            mPresenter.dropView(this);
        }
    }

    @Override
    protected void initMembers() {
        super.initMembers();

        mCameraContainerView = (CameraInputViewImpl) findViewById(R.id._TS_faceauth_camera_view);
        // Registering this view as the camera listener routes Take, Retake and Use to the
        // presenter, which passes them to the interactor.
        mCameraContainerView.setListener(this);

        mGuideContainerView = findViewById(R.id._TS_faceauth_guide_view);
        mAuthHintTextView = (TextView) findViewById(R.id._TS_faceauth_auth_hint_tv);

        Button button = (Button) findViewById(R.id._TS_method_action_bt);
        InstrumentationCallbacks.setOnClickListenerCalled(button, new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.continueClicked();
            }
        });
    }

    @Override
    public void showGuideView(final String msg, boolean isError) {
        // Showing a guide always leaves the camera panel hidden; visibilities are changed only
        // when the guide is not already showing.
        if (mGuideContainerView.getVisibility() != VISIBLE) {
            mGuideContainerView.setVisibility(VISIBLE);
            mCameraContainerView.setVisibility(GONE);
        }
        if (!isError) {
            showMessage(msg, null);
        } else {
            showErrorMessage(msg, null);
        }
    }

    @Override
    public FrameLayout getPreviewContainer() {
        return mCameraContainerView.getPreviewContainer();
    }

    @Override
    public void leaveView(final Runnable callback){
        // Resets to the guide panel before handing off, so the camera panel is hidden whatever was
        // showing when the transition starts.
        mGuideContainerView.setVisibility(VISIBLE);
        mCameraContainerView.setVisibility(GONE);
        super.leaveView(callback);
    }

    @Override
    public void freezePreview() {
        mPresenter.freezePreview();
    }

    @Override
    public void showNoFaceError() {
        // Shows the capture error on the guide panel, then vibrates for the duration in the
        // resource integer, but only on devices that have a vibrator.
        showGuideView(R.string._TS_faceauth_error_capture, true);
        if (mVibrator.hasVibrator()) {
            //Vibrate for the configured error duration
            mVibrator.vibrate(getResources().getInteger(R.integer._TS_error_vibrate_duration));
        }
    }

    @Override
    public void unfreezePreview() {
        mPresenter.unfreezePreview();
    }

    @Override
    public void savePreview() {
        this.mPresenter.savePreview();
    }

    @Override
    public void showCameraView(final boolean forEnrollment) {

        // Does nothing when the camera is already visible, so a repeated call neither re-runs
        // leaveView nor changes the mode. Otherwise leaveView first resets to the guide panel,
        // then its callback hides the guide, sets manual mode with the Take button for enrollment
        // or auto mode with no buttons for collection, and shows the camera.
        if(mCameraContainerView.getVisibility() != VISIBLE) {
            this.leaveView(new Runnable() {
                @Override
                public void run() {
                    mGuideContainerView.setVisibility(GONE);
                    mCameraContainerView.setMode(forEnrollment ? CameraInputViewImpl.MANUAL_CAMERA_INPUT :
                            CameraInputViewImpl.AUTO_CAMERA_INPUT);
                    mCameraContainerView.setVisibility(VISIBLE);
                }
            });

            // The hint is set at once rather than in the callback: it is hidden for enrollment and
            // shown for collection.
            mAuthHintTextView.setVisibility(forEnrollment ? GONE : VISIBLE);
        }
    }

    @Override
    public MethodViewPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public AuthenticationMethodType getType() {
        return AuthenticationMethodType.FACE;
    }

    @Override
    public void showGuideView(int messageResourceId, boolean isError) {
        // Resolves the resource string and delegates, so both overloads go through the same
        // panel-visibility logic.
        showGuideView(getContext().getString(messageResourceId), isError);
    }
}
