package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.KitKatCamera;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Shares the device camera: the camera's preview goes to the publisher itself, so each run only
 * tells the frame handler that no screen frame is due while the preview runs.
 */
public class CameraCaptureRunnable implements CaptureRunnable {

    static final int FPS = 15;

    @Inject AVProvider mAVProvider;
    @Inject BaseCamera mCamera;
    @Inject @Named("publisherExecutor") Executor mExecutor;
    @Inject SosConfiguration mConfiguration;

    private FrameHandler mFrameHandler;
    private AVCapturer.CaptureSettings mCaptureSettings;

    @Inject
    CameraCaptureRunnable() {
    }

    @Override
    public void setup(FrameHandler frameHandler) {
        mFrameHandler = frameHandler;
        mCaptureSettings = mAVProvider.captureSettings();
        mCaptureSettings.setFps(FPS);
    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureSettings;
    }

    @Override
    public int getVideoType() {
        return 1;
    }

    /**
     * Starts the preview of the camera the share type names, on the publisher's thread.
     */
    void startPreview(final boolean frontFacing) {
        if (mCamera instanceof KitKatCamera) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    ((KitKatCamera) mCamera).startPreview(frontFacing);
                }
            });
        }
    }

    @Override
    public void run() {
        mFrameHandler.noFrameReturned();
    }

    @Override
    public void setScaledWindowSize(Scale scale, Size viewScreenSize, int topOffset, int statusBarHeight) {
    }
}
