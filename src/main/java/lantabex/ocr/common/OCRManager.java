package lantabex.ocr.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import sellalor.ocr.common.SNImageTesterResults;

/**
 * Base for live scanners. Frames arrive through Camera.PreviewCallback, which subclasses
 * implement.
 */
public abstract class OCRManager implements Camera.PreviewCallback {

    /**
     * start scan string.
     */
    public static final String kRequestStartScan = "request start scan";
    /**
     * scan completed string.
     */
    public static final String kScanCompleted = "scan completed";
    /**
     * scan failed string.
     */
    public static final String kScanFailed = "scan failed";
    /**
     * scan canceled string
     */
    public static final String kScanCanceled = "scan canceled";
    private static final String TAG = OCRManager.class.getName();
    protected static final int DEFAULT_SUCCESSFUL_FRAMES_AMOUNT = 2;
    private static final String BIRTHDAY_FORMAT = "dd/MM/yyyy";
    /**
     * When the scan was completed successfully.
     */
    @Keep
    public static final int SN_RESULT_SCAN_SUCCEEDED = -1001;
    /**
     * When the session timed out.
     */
    @Keep
    public static final int SN_RESULT_SESSION_TIMEOUT = -2002;
    /**
     * When the scan was aborted by the user.
     */
    @Keep
    public static final int SN_RESULT_SCAN_ABORTED = -3003;
    // Key for the reason why the scan was aborted.
    @Keep
    public static final String SCAN_RESULT_ABORT_REASON = "SCAN_RESULT_ABORT_REASON";
    // Key for the timeout value in the results map.
    @Keep
    public static final String SN_KEY_TIMEOUT = "SN_KEY_TIMEOUT";
    /**
     * Static, so it is shared by every manager in the process.
     */
    protected static int sessionIndex;

    /**
     * Loads the native library when the class is first initialized. Failure throws
     * UnsatisfiedLinkError.
     */
    static
    {
        System.loadLibrary("LantabexImaging");
    }

    protected AUTHORIZATION_STATUS authorization_status;
    protected WeakReference<Activity> mActivity;
    protected int processedImageIndex;
    protected SNOCRProcessor snOCRProcessor;
    protected Date strDate;
    protected int resultIndex;
    protected boolean firstTimeInitFaceDetector = true;
    protected double timeoutInSeconds = 0;
    protected boolean listenerCalled;
    protected boolean isProcessing;
    protected int previewShortSide = 720;
    protected int previewLongSide = 1280;
    protected long startTime = 0;
    public double runningTime;
    protected boolean isGPUInited = false;
    protected boolean isGPUDealloc = false;
    protected boolean firstScan = true;
    public boolean isFront = false;
    public boolean isPortrait = false;
    protected String focusMode;
    public long focusTime;
    protected double timeBetweenFocus;
    protected ExecutorService executorService;
    protected View mPreviewHolder;
    protected SNCameraPreview mPreview;
    protected SNOverlay overlay;
    protected boolean finishedScanning;
    /**
     * current camera size.
     */
    public Camera.Size cameraSize;
    public SNByteArray colorArrayYuv;

    /**
     * Instantiates a new Ocr manager.
     */
    public OCRManager() {
        // If parsing fails, strDate stays null. Defaults: 15 s timeout, 3 s between focus
        // attempts.
        SimpleDateFormat sdf = new SimpleDateFormat(BIRTHDAY_FORMAT);
        try {
            strDate = sdf.parse("01/01/2999");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.focusMode = "auto";
        setTimeoutInSeconds(15);
        this.timeBetweenFocus = 3;
        this.colorArrayYuv = new SNByteArray();
    }

    /**
     * Can scan boolean.
     *
     * @param activity - the activity where scan will be executed.
     * @return the boolean
     * if it return true, feel free to launch scan.
     */
    @Keep
    public static boolean canScan(Activity activity) {
        // Both checks always run, because & does not short-circuit. A camera counts as present
        // only if it can actually be opened and released.
        boolean hasCamera, hasOpenGL;
        activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        try {
            Camera mCamera = Camera.open();
            mCamera.release();
            hasCamera = true;
        } catch (Exception e) {
            hasCamera = false;
        }
        try {
            // "activity" is the value of Context.ACTIVITY_SERVICE.
            final ActivityManager activityManager = (ActivityManager) activity.getSystemService("activity");
            if (activityManager != null) {
                final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
                // The major version is in the high 16 bits, so 0x20000 means OpenGL ES 2.0 or
                // later.
                hasOpenGL = configurationInfo.reqGlEsVersion >= 0x20000;
            } else
                hasOpenGL = false;
        } catch (Exception e) {
            hasOpenGL = false;
        }
        return hasCamera & hasOpenGL;
    }

    /**
     * Can scan in 200 dpi boolean.
     *
     * @param activity the activity
     * @return the boolean
     */
    @Keep
    public static boolean canScanIn200DPI(Activity activity) {
        // Returns false if no camera opens or the best preview is below 960 wide or 480 high. For
        // example, 800x480 fails: 1280 - 800 = 480 > 320.
        boolean ok = true;
        try {
            Camera mCamera = Camera.open();
            Camera.Size size = SNCameraPreview.getOptimalPreviewSize(mCamera.getParameters(), 1280, 720);
            mCamera.release();
            int diffWidth = size.width - 1280;
            int diffHeight = size.height - 720;
            if (diffWidth <= 0 && (Math.abs(diffWidth)) > 320)
                ok = false;
            if (diffHeight <= 0 && (Math.abs(diffHeight)) > 240)
                ok = false;
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        }
        return ok;
    }

    /**
     * Capitalize string.
     *
     * @param s the s
     * @return the string
     */
    private static String capitalize(String s) {
        // Upper-cases the first letter after each whitespace and leaves the rest. For example, "3d
        // tv" becomes "3D Tv". Null and empty are returned as is.
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }
        return phrase.toString();
    }

    /**
     * Gets device name.
     *
     * @return the device name
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Case-sensitive check that avoids repeating the manufacturer when the model already
        // starts with it.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Get info string.
     *
     * @return the string
     */
    @Keep
    public static String getInfo() {
        return String.format("Foundation: %s.\nExpiryDate: %s.\n", "01/01/2999");
    }

    /**
     * Copies an asset file into the app's private directory of the same name.
     */
    public static void installFile(String fileName, String directory, Context context) throws IOException {
        File file;
        FileOutputStream fos;
        byte[] buffer;
        InputStream is;
        // Copies assets/directory/fileName into the private dir created for directory, replacing
        // any existing file.
        file = context.getDir(directory, Context.MODE_PRIVATE); //Creating an internal dir;
        File indexFile = new File(file, fileName);
        is = context.getAssets().open(directory + "/" + fileName);
        int size = is.available();
        buffer = new byte[size];
        is.read(buffer);
        fos = new FileOutputStream(indexFile);
        fos.write(buffer);
        fos.close();
    }

    /**
     * Rotate nv 21 byte [ ].
     *
     * @param nv21Data the nv21 image data
     * @param width    image width
     * @param height   image height
     * @param rotation 0, 90, 180 or 270
     * @return byte [ ] nv21 with the configured orientation
     */
    public static byte[] rotateNV21(final byte[] nv21Data, final int width, final int height, final int rotation) {
        // Rotation 0 returns the input array itself, not a copy.
        if (rotation == 0)
            return nv21Data;
        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
        }
        // Assumes the input length is width*height*3/2: a full-size luma plane, then one
        // interleaved chroma pair per 2x2 block.
        final byte[] outputData = new byte[nv21Data.length];
        int nuFrameSize = width * height;
        // 90 and 270 swap the output dimensions. 90 and 180 mirror the x axis, and 180 and 270
        // mirror the y axis. Together these give clockwise rotation.
        final boolean swap = rotation % 180 != 0;
        final boolean total = rotation % 270 != 0;
        final boolean utilRemainingObjects = rotation >= 180;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                final int yIn = y * width + x;
                // The chroma pair sits at an even column of row y/2. Each pair is rewritten by all
                // four pixels of its block with the same values.
                final int uIn = nuFrameSize + (y >> 1) * width + (x & ~1);
                final int vIn = uIn + 1;
                final int wOut = swap ? height : width;
                final int hOut = swap ? width : height;
                final int vOut = swap ? y : x;
                final int qOut = swap ? x : y;
                // Example with a 4x2 image at 90: pixel (0,0) maps to output column 1, row 0 of
                // the 2-wide output, so it moves to the top-right.
                final int fWOut = total ? wOut - vOut - 1 : vOut;
                final int fIOut = utilRemainingObjects ? hOut - qOut - 1 : qOut;
                final int yOut = fIOut * wOut + fWOut;
                final int uOut = nuFrameSize + (fIOut >> 1) * wOut + (fWOut & ~1);
                final int vOu = uOut + 1;
                outputData[(yOut)] = (byte) (0xff & nv21Data[yIn]);
                outputData[uOut] = (byte) (0xff & nv21Data[uIn]);
                outputData[vOu] = (byte) (0xff & nv21Data[vIn]);
            }
        }
        return outputData;
    }

    public OCRManager getThis() {
        return this;
    }

    /**
     * Set view.
     *
     * @param previewHolder - root layout; the scan progress will be displayed over it.
     * @throws Exception the exception
     */
    protected void buildView(View previewHolder) throws Exception {
        mPreviewHolder = previewHolder;
        try {
            mPreview = new SNCameraPreview(this);
        } catch (Exception cameraException) {
            // Camera failures are rethrown wrapped. A non-FrameLayout holder throws after mPreview
            // is already built.
            throw new Exception(cameraException);
        }
        mPreview.holder = mPreviewHolder;
        // Index 0 puts the preview under the holder's other children.
        if (mPreviewHolder instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            mPreview.setLayoutParams(params);
            ((FrameLayout) mPreviewHolder).addView(mPreview, 0);
            mPreviewHolder.setBackgroundColor(Color.BLACK);
        } else
            throw new Exception("View type not Supported");
    }

    /**
     * get best camera preview according to the preview sides and if front or rear camera
     *
     * @return the best preview size
     * @throws Exception the exception
     */
    public Camera.Size getBestPreviewSize() throws Exception {
        Camera.Parameters parameters;
        Camera.Size toReturn;
        try {
            Camera curCamera = Camera.open();
            parameters = curCamera.getParameters();
            // Both cameras get (long, short), as preview sizes are landscape. The camera is
            // opened only to read its parameters.
            if (isFront)
                toReturn = SNCameraPreview.getOptimalPreviewSize(parameters, previewLongSide, previewShortSide);
            else
                toReturn = SNCameraPreview.getOptimalPreviewSize(parameters, previewLongSide, previewShortSide);
            curCamera.release();
        } catch (Exception someException) {
            throw new Exception(someException);
        }
        return toReturn;
    }

    /**
     * return boolean from string. if "true" return true.
     */
    protected boolean parseBooleanValueFromBooleanString(String s) {
        // Null gives false. The match ignores case.
        return s != null && s.equalsIgnoreCase("true");
    }

    /**
     * put bitmap of the snByteArray in map with the given key if it's not null or empty.
     */
    protected void putSNByteArrayImageInMapAsBitmap(SNByteArray snByteArray, String key, HashMap<String, Object> results) {
        // Null or zero-sized images leave the key absent.
        if (snByteArray != null && snByteArray.width != 0 && snByteArray.height != 0)
            results.put(key, SNUtils.convertRGBASNByteArrayToBitmapARGB(snByteArray));
    }

    /**
     * Starts a new session index, restarts the timeout clock and the focus clock. runningTime
     * becomes 0 here.
     */
    protected void resetTimers() {
        // Renew scan session for logging image files
        OCRManager.sessionIndex++;
        // For the timeout feature
        startTime = System.currentTimeMillis();
        /*
                 * For continuous auto-focus feature
         */
        runningTime = (System.currentTimeMillis() - startTime) / 1000;
        focusTime = System.currentTimeMillis();
    }

    /**
     * sets the time out for the scan in seconds.
     * By  default, the time out is 15 seconds
     *
     * @param timeoutInSeconds the time out in seconds
     */
    @Keep
    public void setTimeoutInSeconds(double timeoutInSeconds) {
        this.timeoutInSeconds = timeoutInSeconds;
    }

    protected boolean shouldFocus() {
        // True once more than timeBetweenFocus seconds (default 3) have passed since focusTime.
        return ((System.currentTimeMillis() - this.focusTime) / 1000.0F) > this.timeBetweenFocus;
    }

    /**
     * Test image for debug bitmap.
     * used for non live scans on specific recognizers.
     *
     * @param bitmap the bitmap
     * @return the scan result map
     */
    protected HashMap<String, Object> testImage(Bitmap bitmap) throws IllegalArgumentException {
        HashMap<String, Object> scanResult = new HashMap<>();
        int i;
        if (snOCRProcessor == null)
            throw new NullPointerException("snOCRProcessor is null for this ocr manager. Please implement snProcessor ");
        else {
            // Only exactly 1280x720 is accepted, with no scaling.
            if (bitmap.getHeight() != 720 || bitmap.getWidth() != 1280)
                throw new IllegalArgumentException("Wrong image dimensions. Image size must be 1280 width X 720 height pixels." +
                        "Inputs were: " + "width - " + bitmap.getWidth() + " height - " + bitmap.getHeight());
            else {
                SNByteArray byteArray = new SNByteArray();
                try {
                    // A failed init is only printed, and processing still proceeds.
                    snOCRProcessor.initInfrastructureComponents();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                byteArray.width = 1280;
                byteArray.height = 720;
                byteArray.data = SNUtils.getNV21(1280, 720, bitmap);
                // Runs getRequiredSuccessfulFrames() + 1 times, calling processFrame only until it
                // returns a non-empty map. Returns an empty map if no frame succeeds.
                for (i = 0; i <= snOCRProcessor.getRequiredSuccessfulFrames(); i++)
                    if (scanResult.isEmpty())
                        scanResult = snOCRProcessor.processFrame(byteArray);
                snOCRProcessor.deallocInfrastructureComponents();
            }
        }
        return scanResult;
    }

    /**
     * Processes each asset in the folder, blocking the calling thread for 8 s before every file.
     */
    protected final void testImageForDebug(String directoryAssetFolder, Context context) throws IllegalArgumentException {
        try {
            Log.i(TAG,"ocr manager initialized for debug");
            snOCRProcessor.initInfrastructureComponents();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            for (String fileName : context.getAssets().list(directoryAssetFolder)) {
                TimeUnit.SECONDS.sleep(8);
                Bitmap bitmap = BitmapFactory.decodeStream(context.getAssets().open(directoryAssetFolder + "/" + fileName));
                // Both 1280x720 and 720x1280 are accepted.
                boolean portrait = bitmap.getHeight() == 1280 && bitmap.getWidth() == 720;
                boolean landscape = bitmap.getHeight() == 720 && bitmap.getWidth() == 1280;
                if (!landscape && !portrait)
                    throw new IllegalArgumentException("Wrong image dimensions. Image size must be 1280 width X 720 height pixels or vice versa." +
                            "Inputs were: " + "width - " + bitmap.getWidth() + " height - " + bitmap.getHeight());
                else {
                    SNByteArray byteArray = new SNByteArray();

                    byteArray.width = bitmap.getWidth();
                    byteArray.height = bitmap.getHeight();
                    byteArray.data = SNUtils.getNV21(bitmap.getWidth(), bitmap.getHeight(), bitmap);
                    snOCRProcessor.processFrameForDebug(byteArray,fileName);
                }
            }
        }
        catch (Exception e) {
            // Any exception, including a wrong size, ends the loop. Deallocation below still runs.
            Log.e(TAG,e.toString());
        }
        snOCRProcessor.deallocInfrastructureComponents();
        Log.i(TAG,"ocr manager deinitialized for debug");
    }

    protected void setSNOCRInnerProcess() {
    }

    /**
     * Test image for debug sn image tester results.
     * used for non live scans on specific recognizers.
     *
     * @param bitmap the bitmap
     * @param tester the image tester
     * @return the sn image tester results
     */

    @Deprecated
    protected final SNImageTesterResults testImage(Bitmap bitmap, SNImageTester tester) throws IllegalArgumentException {
        // Any input is first scaled to 1280x720 without filtering.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1280, 720, false);
        if (scaledBitmap.getHeight() != 720 || scaledBitmap.getWidth() != 1280)
            throw new IllegalArgumentException("Wrong image dimensions. Image size must be 1280 width X 720 height pixels." +
                    "Inputs were: " + "width - " + scaledBitmap.getWidth() + " height - " +
                    scaledBitmap.getHeight());
        SNByteArray byteArray = new SNByteArray();

        tester.initManager();
        byteArray.width = 1280;
        byteArray.height = 720;
        byteArray.data = SNUtils.getNV21(1280, 720, scaledBitmap);
        return tester.processImage(byteArray);
    }

    @Keep
    public void saveDebug(byte[] data, int width, int height, String name) {
    }

    @Keep
    public void saveTextFile(String fileName, final String text) {
    }

    /**
     * Values 0 to 3 follow the order of the k* status strings above.
     */
    protected enum AUTHORIZATION_STATUS {
        /**
         * Request start scan authorization status.
         */
        REQUEST_START_SCAN(0),
        /**
         * Scan completed authorization status.
         */
        SCAN_COMPLETED(1),
        /**
         * Scan failed authorization status.
         */
        SCAN_FAILED(2),
        /**
         * Scan canceled authorization status.
         */
        SCAN_CANCELED(3);

        /**
         * The Value.
         */
        private final int value;

        /**
         * Instantiates a new Authorization status.
         *
         * @param value the value
         */
        AUTHORIZATION_STATUS(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
