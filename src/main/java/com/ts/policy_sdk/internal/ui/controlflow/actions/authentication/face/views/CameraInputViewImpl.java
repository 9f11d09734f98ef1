/*
 * A compound view that wraps the camera preview container with Take, Retake and Use buttons, whose
 * visibility follows mCameraMode. Take freezes the preview through the listener and moves to
 * confirm mode. Retake returns to manual mode, which unfreezes the preview, and Use asks the
 * listener to save it. Every mode change, including calls to setMode from the owner, goes through
 * initMembers, which updates the buttons and the freeze state.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CameraInputViewImpl extends LinearLayout {

    private static final String TAG = CameraInputViewImpl.class.getName();
    @Retention(RetentionPolicy.SOURCE)
    public @interface CameraInputMode {}


    /**
     * Mode values accepted by setMode; any other value makes initMembers throw
     * IllegalStateException.
     */
    public static final int AUTO_CAMERA_INPUT = 0;

    public static final int MANUAL_CAMERA_INPUT = 1;

    public static final int CONFIRM_CAMERA_INPUT = 2;

    /**
     * Manual is the start mode, so the first initMembers shows only the Take button.
     */
    private int mCameraMode = MANUAL_CAMERA_INPUT;

    private Listener mListener;

    private FrameLayout mPreviewContainer = null;
    private Button mRetakeButton;
    private Button mTakeButton;
    private Button mUseButton;


    public CameraInputViewImpl(Context context) {
        this(context, null);
    }

    public CameraInputViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_camera_confirm, this);
        mPreviewContainer = (FrameLayout) findViewById(R.id._TS_faceauth_camera_container);

        mRetakeButton = (Button) findViewById(R.id._TS_faceauth_retake_bt);
        // Retake drops back to manual mode; initMembers then unfreezes the preview for a new
        // capture.
        InstrumentationCallbacks.setOnClickListenerCalled(mRetakeButton, new View.OnClickListener() {
            @Override
            public synchronized void onClick(View v) {
                mCameraMode = MANUAL_CAMERA_INPUT;
                initMembers();
            }
        });

        mTakeButton = (Button) findViewById(R.id._TS_faceauth_take_bt);
        InstrumentationCallbacks.setOnClickListenerCalled(mTakeButton, new View.OnClickListener() {
            @Override
            public synchronized void onClick(View v) {
                // Freezing before the mode switch keeps the captured frame on screen while Retake
                // and Use are offered.
                lockImagePreview();
                mCameraMode = CONFIRM_CAMERA_INPUT;
                initMembers();
            }
        });

        mUseButton = (Button) findViewById(R.id._TS_faceauth_use_bt);
        InstrumentationCallbacks.setOnClickListenerCalled(mUseButton, new View.OnClickListener() {
            @Override
            public synchronized void onClick(View v) {
                // Use needs setListener to have been called first, because mListener is
                // dereferenced directly here.
                mListener.savePreview();
            }
        });

        // In the layout editor injection is skipped, so the view can be previewed without the
        // dependency scope.
        if (!isInEditMode()) {
            ScopeManager.instance().inject(this);
        }

        // mListener is still null during construction, so the manual-mode unfreeze triggered here
        // does nothing.
        initMembers();
    }

    /**
     * Manual shows only Take and unfreezes; confirm shows Retake and Use and leaves the preview
     * frozen; auto hides all three buttons and unfreezes.
     */
    private void initMembers() {
        switch (mCameraMode) {
            case MANUAL_CAMERA_INPUT:
                mRetakeButton.setVisibility(View.GONE);
                mTakeButton.setVisibility(View.VISIBLE);
                mUseButton.setVisibility(View.GONE);
                releaseImagePreview();
                break;
            case CONFIRM_CAMERA_INPUT:
                mRetakeButton.setVisibility(View.VISIBLE);
                mTakeButton.setVisibility(View.GONE);
                mUseButton.setVisibility(View.VISIBLE);
                break;
            case AUTO_CAMERA_INPUT:
                mRetakeButton.setVisibility(View.GONE);
                mTakeButton.setVisibility(View.GONE);
                mUseButton.setVisibility(View.GONE);
                releaseImagePreview();
                break;
            default:
                throw new IllegalStateException("Unknown state " + mCameraMode);
        }

    }

    /**
     * Both preview helpers skip the call when no listener is set yet, so requests made before
     * setListener are dropped.
     */
    private synchronized void lockImagePreview() {
        if (null != mListener) {
            mListener.freezePreview();
        }
    }

    private synchronized void releaseImagePreview() {
        if (null != mListener) {
            mListener.unfreezePreview();
        }
    }

    public interface Listener {
        void freezePreview();

        void unfreezePreview();

        void savePreview();
    }

    public FrameLayout getPreviewContainer() {
        return mPreviewContainer;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * The new mode is applied immediately. For example, setMode(AUTO_CAMERA_INPUT) hides every
     * button and unfreezes the preview.
     */
    public void setMode(@CameraInputMode int mode) {
        mCameraMode = mode;
        initMembers();
    }
}
