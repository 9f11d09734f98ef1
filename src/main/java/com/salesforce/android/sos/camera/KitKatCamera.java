package com.salesforce.android.sos.camera;

import android.hardware.Camera;

import javax.inject.Inject;

/**
 * The device camera through the android.hardware.Camera interface (the one every release from
 * KitKat on has). The camera is opened when a preview is asked for and released at teardown.
 */
public class KitKatCamera extends BaseCamera {

    private Camera mCamera;

    @Inject
    KitKatCamera() {
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }
        release();
    }

    /**
     * Opens the camera facing the given way and starts its preview; posts PreviewStarted, or
     * PreviewFailed when the device gives no such camera.
     */
    public void startPreview(boolean frontFacing) {
        release();
        int facing = frontFacing ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                try {
                    mCamera = Camera.open(i);
                    mCamera.startPreview();
                    mBus.post(new CameraEvent.PreviewStarted());
                    return;
                } catch (RuntimeException e) {
                    release();
                    break;
                }
            }
        }
        mBus.post(new CameraEvent.PreviewFailed());
    }

    public boolean isPreviewing() {
        return mCamera != null;
    }

    private void release() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
