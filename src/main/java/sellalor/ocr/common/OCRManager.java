/*
 * The abstract base for camera scanners that receive preview frames through
 * Camera.PreviewCallback. It holds scan state used by subclasses: the activity reference, preview
 * size, frame buffer, pause, run and stop flags, executor, focus mode and a target size of
 * 1280x720. Static probes check for camera and OpenGL ES 2.0 support and for a preview close to
 * 1280x720. setupPreview inserts a CameraPreview as the bottom child of a FrameLayout host, and
 * rotateNv21 turns NV21 frames by multiples of 90 degrees.
 */
package sellalor.ocr.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.support.annotation.Keep;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;

import lantabex.sdk.SDKGlobals;

public abstract class OCRManager implements Camera.PreviewCallback
{
    // region Constants

    // region Result codes
    @Keep
    public static final int SN_RESULT_SCAN_SUCCEEDED = -1001;
    @Keep
    public static final int SN_RESULT_SCAN_ABORTED = -3003;
    @Keep
    public static final int SN_RESULT_SESSION_TIMEOUT = -2002;

    // endregion

    // region Keys
    @Keep
    public static final String SCAN_RESULT_ABORT_REASON = "SCAN_RESULT_ABORT_REASON";
    @Keep
    public static final String SN_KEY_TIMEOUT = "SN_KEY_TIMEOUT";
    // endregion

    // endregion

    // region Variables
    protected WeakReference<Activity> activityRef;
    public long durationSeconds;
    public boolean isDebug = false;
    public boolean isTextFileEnabled = false;
    public Camera.Size previewSize;
    public SNByteArray frameBuffer;

    protected CameraPreview previewView;
    protected View view;
    protected String focusMode;
    protected long startTimeMillis = 0;
    /**
     * The target preview resolution; canScanIn200DPI probes with the same 1280x720 literals.
     */
    protected int targetWidth = 1280;
    protected int targetHeight = 720;
    protected boolean isPaused;
    protected boolean isRunning;
    protected boolean isStopped;
    protected ExecutorService executor;
    protected boolean isEnabled = true;
    /**
     * This is static, so one count is shared by every manager instance; recordStartTime increments
     * it.
     */
    protected static int scanCount;
    // endregion

    // region Ctor
    public OCRManager()
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat(SDKGlobals.SDK_EXPIRATION_DATE_FORMAT);

        try
        {
            dateFormat.parse(SDKGlobals.SDK_EXPIRATION_DATE);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        // The default focus mode is auto.
        this.focusMode = Camera.Parameters.FOCUS_MODE_AUTO;

        // A subclass override of this call runs here, before that subclass's own field
        // initializers have run.
        setTimeoutInSeconds(15.0);

        // The buffer starts empty, with null data and a width and height of 0.
        frameBuffer = new SNByteArray();
    }
    // endregion

    // region Methods
    @Keep
    public static boolean canScan(Activity activity)
    {
        // This value is replaced below. The result depends on whether the camera actually opens.
        boolean camera = activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        try
        {
            // Camera.open throws when the camera is busy or fails, and returns null when there is
            // no back camera, so release then throws too. Both cases land in the catch. Releasing
            // at once means the probe keeps no camera open.
            Camera.open().release();
            camera = true;
        }
        catch (Exception ex)
        {
            camera = false;
        }

        boolean openGLSupported = false;
        try
        {
            final ActivityManager activityManager =
                    (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null)
            {
                final ConfigurationInfo configurationInfo =
                        activityManager.getDeviceConfigurationInfo();
                // 0x20000 is how reqGlEsVersion encodes OpenGL ES 2.0, with the major version in
                // the upper 16 bits, so ES 2.0 or newer passes.
                openGLSupported = configurationInfo.reqGlEsVersion >= 0x20000;
            }
        }
        catch (Exception e)
        {
            openGLSupported = false;
        }

        // The non-short-circuit & gives the same result as && here, because both checks have
        // already run.
        return camera & openGLSupported;
    }

    @Keep
    public static boolean canScanIn200DPI(Activity activity)
    {
        boolean is200dpi = false;
        try
        {
            Camera.Parameters params;
            int probablePreviewWidth;
            int probablePreviewHeight;

            final Camera cam = Camera.open();
            params = cam.getParameters();
            // Picks a preview size with CameraPreview.getOptimalSize, using 1280x720 as the
            // target.
            final Camera.Size size = CameraPreview.getOptimalSize(params, 1280, 720);

            cam.release();

            probablePreviewWidth = size.width;
            probablePreviewHeight = size.height;

            // a smaller size is accepted only within the allowed shortfall
            boolean isWidth = !((probablePreviewWidth - 1280) <= 0 && Math.abs(probablePreviewWidth - 1280) > 320);
            boolean isHeight = !((probablePreviewHeight - 720) <= 0 && Math.abs(probablePreviewHeight - 720) > 240);

            is200dpi = isWidth && isHeight;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        return is200dpi;
    }

    @Keep
    public void saveTextFile(String fileName, String text)
    {

    }

    @Keep
    public void saveDebug(byte[] data, int width, int height, String folderName)
    {

    }

    @Keep
    public void setTimeoutInSeconds(double seconds)
    {

    }

    protected void recordStartTime()
    {
        scanCount++;
        startTimeMillis = System.currentTimeMillis();
        long dur = (System.currentTimeMillis() - startTimeMillis) / 1000;
        System.currentTimeMillis();
    }

    protected void setupPreview(View view) throws Exception
    {
        this.view = view;

        try
        {

                previewView = new CameraPreview(this);
        }
        catch (Exception ex)
        {
            // Any construction failure is rethrown as a plain Exception with the original as its
            // cause.
            throw new Exception(ex);
        }

        previewView.parentView = this.view;

        // Only a FrameLayout host is accepted. Other view types throw after the CameraPreview has
        // already been built.
        boolean supported = this.view instanceof FrameLayout;
        if (supported)
        {
            // FILL_PARENT is the same as MATCH_PARENT, so the preview spans the host and is
            // centred in it.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            previewView.setLayoutParams(layoutParams);

            ((FrameLayout) this.view).addView(previewView, 0);

            // Any part of the host the preview does not cover shows as black.
            this.view.setBackgroundColor(Color.BLACK);
        }
        else
            throw new Exception("View type not Supported");
    }

    public static byte[] rotateNv21(final byte[] input, final int width, final int height, final int rotation)
    {
        // A rotation of 0 returns the same array rather than a copy, so callers must not modify it
        // expecting a separate buffer.
        if (rotation == 0)
            return input;

        // Only 0, 90, 180 and 270 are accepted; any other value, including 360 or a negative one,
        // throws.
        if (rotation % 90 != 0 || rotation < 0 || rotation > 270)
        {
            throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
        }

        // NV21 is a full-size Y plane followed by one interleaved chroma pair per 2x2 block, so
        // input is expected to hold width*height*3/2 bytes.
        final byte[] output = new byte[input.length];
        final int frameSize = width * height;
        // 90 swaps the axes and mirrors x, 180 mirrors both axes without a swap, and 270 swaps the
        // axes and mirrors y.
        final boolean swap = rotation % 180 != 0;
        final boolean xflip = rotation % 270 != 0;
        final boolean yflip = rotation >= 180;

        for (int j = 0; j < height; j++)
        {
            for (int i = 0; i < width; i++)
            {
                final int yIn = j * width + i;
                // Each 2x2 luma block shares one chroma pair, found at chroma row j>>1 and at
                // column i rounded down to even.
                final int uIn = frameSize + (j >> 1) * width + (i & ~1);
                final int vIn = uIn + 1;

                final int wOut = swap ? height : width;
                final int hOut = swap ? width : height;
                final int iSwapped = swap ? j : i;
                final int jSwapped = swap ? i : j;
                // Example for 90 degrees on a 4x2 frame: pixel (0,0) swaps to (0,0), then with
                // wOut=2 mirrors to iOut=1. It lands at yOut=1, the top-right of the 2x4 output.
                final int iOut = xflip ? wOut - iSwapped - 1 : iSwapped;
                final int jOut = yflip ? hOut - jSwapped - 1 : jSwapped;

                final int yOut = jOut * wOut + iOut;
                // Chroma is copied once per luma pixel, so each output pair is written four times
                // with the same source values.
                final int uOut = frameSize + (jOut >> 1) * wOut + (iOut & ~1);
                final int vOut = uOut + 1;

                output[yOut] = (byte) (0xff & input[yIn]);
                output[uOut] = (byte) (0xff & input[uIn]);
                output[vOut] = (byte) (0xff & input[vIn]);
            }
        }
        return output;
    }
    // endregion
}
