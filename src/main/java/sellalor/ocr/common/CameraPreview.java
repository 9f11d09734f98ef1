/*
 * Sets up the front camera, or the default camera when no front one is found, and publishes the
 * preview size the camera accepts to manager.previewSize. startPreview sends frames to the manager
 * through a single callback buffer, and surfaceCreated attaches the display. autoFocus, its
 * callback and cancelAutoFocus share the isFocusing and isFocused flags, which the manager reads.
 * release stops the preview and frees the camera, so the object cannot be used after it.
 */
package sellalor.ocr.common;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;
import java.util.List;

import lantabex.ocr.common.SNCameraPreview;

/**
 * Front camera preview of the liveness scan. It picks the preview size nearest to the manager's
 * target, keeps it in manager.previewSize and hands every frame to the manager through a reused
 * callback buffer. A camera without auto focus counts as always focused.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = CameraPreview.class.getSimpleName();

    public View parentView;
    public Camera camera;
    /**
     * Degrees the frame must turn to stand upright.
     */
    public int orientation;
    public boolean isFocusing;
    public boolean isFocused;

    private final OCRManager manager;
    private final boolean autoFocusSupported;

    public CameraPreview(OCRManager manager) {
        super(manager.activityRef.get());
        this.manager = manager;
        getHolder().addCallback(this);
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            // The loop stops at the first front-facing camera.
            for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no camera info: " + e);
        }
        // Camera.open() without an id opens the first back-facing camera.
        camera = cameraId < 0 ? Camera.open() : Camera.open(cameraId);
        // When no front camera is found, an orientation of 270 degrees is assumed.
        orientation = cameraId < 0 ? 270 : info.orientation;
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = getOptimalSize(parameters, manager.targetWidth, manager.targetHeight);
        parameters.setPreviewSize(size.width, size.height);
        List<String> focusModes = parameters.getSupportedFocusModes();
        // manager.focusMode is applied only when the camera lists it.
        autoFocusSupported = focusModes != null && focusModes.contains(manager.focusMode);
        if (autoFocusSupported) {
            parameters.setFocusMode(manager.focusMode);
        }
        camera.setParameters(parameters);
        // Reads back the size the camera actually accepted, not the one that was requested.
        manager.previewSize = camera.getParameters().getPreviewSize();
        // Without auto focus every frame counts as focused from the start.
        isFocused = !autoFocusSupported;
    }

    /**
     * The supported size closest in ratio to width x height, then closest in height; the
     * requested size when the camera lists none.
     */
    public static Camera.Size getOptimalSize(Camera.Parameters parameters, int width, int height) {
        return SNCameraPreview.getOptimalPreviewSize(parameters, width, height);
    }

    public void startPreview() {
        Camera.Size size = manager.previewSize;
        camera.setPreviewCallbackWithBuffer(manager);
        // NV21 frames take 12 bits per pixel, so a 640x480 preview needs 460800 bytes. With a
        // single buffer, frames keep arriving only while it is queued again after each one.
        camera.addCallbackBuffer(new byte[size.width * size.height * 3 / 2]);
        camera.startPreview();
    }

    public void stopPreview() {
        camera.setPreviewCallbackWithBuffer(null);
        camera.stopPreview();
    }

    public void autoFocus() {
        // A focus request already in progress is not restarted.
        if (!autoFocusSupported || isFocusing) {
            return;
        }
        isFocusing = true;
        camera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera focusedCamera) {
                isFocusing = false;
                // A failed focus leaves isFocused false until the next attempt succeeds.
                isFocused = success;
            }
        });
    }

    public void cancelAutoFocus() {
        if (autoFocusSupported) {
            camera.cancelAutoFocus();
        }
        // Cleared even without auto focus, so a later autoFocus call is not blocked.
        isFocusing = false;
    }

    public void release() {
        stopPreview();
        camera.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // A failure here is only logged, and the preview then shows nothing.
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Log.e(TAG, "preview display failed", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
