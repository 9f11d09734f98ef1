/*
 * Owns the camera for one manager. The constructor opens the camera, sets a preview size near the
 * manager's requested sides and turns on auto focus when offered, then writes the size it got into
 * manager.cameraSize, which startPreview uses to size its buffer. isFocusing and isFocused are
 * public flags that the manager reads before it sends a frame; the auto focus callback, a failed
 * focus start and cancelFocusing write them. free releases the camera and sets it to null, after
 * which stopPreview, focus requests and cancelFocusing do nothing.
 */
package lantabex.ocr.common;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The camera preview of a scan. It opens the camera the manager asks for (rear, or front when
 * isFront), picks the preview size nearest to the manager's sides, and hands every preview frame
 * to the manager through a reused callback buffer. Focus is requested on demand; a camera
 * without auto focus counts as always focused.
 */
public class SNCameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = SNCameraPreview.class.getSimpleName();

    public View holder;
    public Camera camera;
    /**
     * Degrees the frame must turn to stand as the user sees it.
     */
    public int pictureAngle;
    public boolean isFocused;
    public boolean isFocusing;
    /**
     * Focus area in camera coordinates (-1000..1000); null focuses on the centre.
     */
    public Rect focusRect;

    private final OCRManager manager;
    private boolean autoFocusSupported;

    public SNCameraPreview(OCRManager manager) throws Exception {
        super(manager.mActivity.get());
        this.manager = manager;
        getHolder().addCallback(this);
        // findCamera gives -1 when no camera faces the wanted way or the camera info fails.
        // Camera.open() then opens the default camera, and the angle is worked out for id 0.
        int cameraId = findCamera(manager.isFront);
        camera = cameraId < 0 ? Camera.open() : Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = manager.isFront
                ? getOptimalPreviewSize(parameters, manager.previewLongSide, manager.previewShortSide)
                : getOptimalPreviewSize(parameters, manager.previewLongSide, manager.previewShortSide);
        parameters.setPreviewSize(size.width, size.height);
        List<String> focusModes = parameters.getSupportedFocusModes();
        autoFocusSupported = focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
        if (autoFocusSupported) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        // Read back from the camera, so it holds the size the camera actually took.
        manager.cameraSize = camera.getParameters().getPreviewSize();
        pictureAngle = pictureAngle(manager.mActivity.get(), cameraId < 0 ? 0 : cameraId);
        // Without auto focus the lens is fixed, so every frame is sharp enough.
        isFocused = !autoFocusSupported;
    }

    private static int findCamera(boolean front) {
        int wanted = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == wanted) {
                    return i;
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no camera info: " + e);
        }
        return -1;
    }

    private static int pictureAngle(Activity activity, int cameraId) {
        int degrees;
        // Example: a rear sensor mounted at 90 with the display at rotation 0 gives (90 - 0 + 360)
        // % 360 = 90. A front sensor at 270 gives (360 - 270) % 360 = 90.
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: degrees = 0;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return (360 - (info.orientation + degrees) % 360) % 360;
            }
            return (info.orientation - degrees + 360) % 360;
        } catch (RuntimeException e) {
            // Without camera info the sensor is taken as unrotated, so only the display rotation
            // is undone.
            return (360 - degrees) % 360;
        }
    }

    /**
     * The supported size closest in ratio to width x height, and among those the closest in
     * height. The requested size itself when the camera lists none.
     */
    public static Camera.Size getOptimalPreviewSize(Camera.Parameters parameters, int width, int height) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            parameters.setPreviewSize(width, height);
            return parameters.getPreviewSize();
        }
        // Example: a 1280 by 720 request gives ratio 1.778. Sizes 1920 by 1080 and 1280 by 720
        // both match within 0.01, and 1280 by 720 wins with a height difference of 0 against 360.
        double targetRatio = (double) width / height;
        Camera.Size best = null;
        double bestRatioDiff = Double.MAX_VALUE;
        int bestHeightDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratioDiff = Math.abs((double) size.width / size.height - targetRatio);
            int heightDiff = Math.abs(size.height - height);
            // Ratios within 0.01 count as equal and height decides. A size replaces the best on
            // ratio alone only if it is more than 0.01 closer.
            if (ratioDiff < bestRatioDiff - 0.01 || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01 && heightDiff < bestHeightDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestHeightDiff = heightDiff;
            }
        }
        return best;
    }

    public void startPreview() throws IOException {
        Camera.Size size = manager.cameraSize;
        camera.setPreviewCallbackWithBuffer(manager);
        // NV21 takes width times height times 3/2 bytes, for example 1382400 for 1280 by 720. This
        // one buffer is all the camera gets, so frames stop unless the manager returns it.
        camera.addCallbackBuffer(new byte[size.width * size.height * 3 / 2]);
        camera.startPreview();
    }

    public void stopPreview() {
        if (camera != null) {
            // The callback is removed before stopping, so no frame reaches the manager afterwards.
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
        }
    }

    public void requestCameraFocus() {
        // focusTime is stamped even when no focus run starts, as when there is no auto focus or a
        // run is already active.
        manager.focusTime = System.currentTimeMillis();
        if (!autoFocusSupported || isFocusing || camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // A focus area is set only when focusRect is given and the camera takes focus areas;
            // otherwise the camera's current areas stay.
            if (focusRect != null && parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(focusRect, 1000)));
                camera.setParameters(parameters);
            }
            // Set before autoFocus so overlapping requests return early. The callback clears it
            // and records whether focus succeeded.
            isFocusing = true;
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera focusedCamera) {
                    isFocusing = false;
                    isFocused = success;
                }
            });
        } catch (RuntimeException e) {
            // A failed start leaves isFocused as it was.
            isFocusing = false;
            Log.w(TAG, "auto focus failed: " + e);
        }
    }

    public void cancelFocusing() {
        if (camera != null && autoFocusSupported) {
            camera.cancelAutoFocus();
        }
        // Cleared even without auto focus, so a later request can start even if no callback will
        // come.
        isFocusing = false;
    }

    public void turnOnTorch() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnOffTorch() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // A mode the camera does not list is ignored without notice, for example the torch on a
        // camera without a flash.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * Stops the preview and releases the camera; safe to call twice.
     */
    public void free() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            if (camera != null) {
                // The surface can be created after free, so only a live camera gets the display.
                camera.setPreviewDisplay(surfaceHolder);
            }
        } catch (IOException e) {
            Log.e(TAG, "preview display failed", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
