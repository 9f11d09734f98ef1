/*
 * Connects camera preview frames to native recognition routines and hands the extracted text
 * fields and images to a scan listener on the main thread. init loads the native components,
 * builds the preview and creates a one-thread executor, and startScan clears the state flags and
 * starts the preview. Each onPreviewFrame copies the frame into colorArrayYuv (rotated in
 * portrait), skips it when scanning is done, a callback has fired, the timeout passed or focus
 * isn't ready, and otherwise submits it to the executor. There processFrame calls the native
 * routine, and on success parseScanResultToMap fills a map that is posted to onScanSuccess. The
 * shared flags isProcessing, finishedScanning and listenerCalled keep frames from overlapping and
 * let at most one of the success, failure and cancel callbacks run, and free waits on isProcessing
 * before releasing native resources.
 */
package lantabex.ocr.israeldriverslicense;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Keep;
import android.util.Log;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executors;

import lantabex.ocr.common.OCRManager;
import lantabex.ocr.common.OCRScanManager;
import lantabex.ocr.common.SNByteArray;
import lantabex.ocr.common.SNCameraPreview;
import lantabex.ocr.common.SNOCRProcessor;
import lantabex.ocr.common.SNUtils;

public class IsraelDriversLicenseOCRManager extends OCRScanManager {
    /**
     * Native entry points: init, process and dealloc are reached through the snOCRProcessor built
     * in setSNOCRInnerProcess, and the results-cleaning call runs on every resetAndScan.
     */
    static native void cleanResultsIsraelDriversLicenseOCR();
    static native void initIsraelDriversLicenseOCR(IsraelDriversLicenseOCRManager manager);
    static native boolean processIsraelDriversLicenseOCR(SNByteArray frame, IsraelDriversLicenseOCRResult scanResult, int pictureAngle, IsraelDriversLicenseOCRManager manager);
    static native void processIsraelDriversLicenseOCRForDebug(SNByteArray frame, int pictureAngle, String folderPath, String deviceName, IsraelDriversLicenseOCRManager manager);
    static native void deallocIsraelDriversLicenseOCR();
    static native String getOCRVersion();

    /**
     * Keys of the maps given to the listener; INPUT_IMAGE goes only into the timeout failure map,
     * and the RESULT keys only into the success map.
     */
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_INPUT_IMAGE = "ISRAEL_DRIVERS_LICENSE_SCAN_INPUT_IMAGE";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_FIRST_NAME_HEBREW = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_FIRST_NAME_HEBREW";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_LAST_NAME_HEBREW = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_LAST_NAME_HEBREW";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_FIRST_NAME_ENGLISH = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_FIRST_NAME_ENGLISH";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_LAST_NAME_ENGLISH = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_LAST_NAME_ENGLISH";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_ADDRESS = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_ADDRESS";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_DATE_OF_BIRTH = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_DATE_OF_BIRTH";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_DATE_OF_EXPIRY = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_DATE_OF_EXPIRY";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_ID_NUMBER = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_ID_NUMBER";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_DATE_OF_ISSUE = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_DATE_OF_ISSUE";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_LICENSE_NUMBER = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_LICENSE_NUMBER";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_FACE_IMAGE = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_FACE_IMAGE";
    @Keep public static final String ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_CARD_IMAGE = "ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_CARD_IMAGE";
    /**
     * Reported by getVersion next to the string from the native library.
     */
    public static String ISRAEL_DRIVERS_LICENSE_MANAGER_VERSION = "2.0";

    public IsraelDriversLicenseOCRManager() {
        super();
        // Every constructor must build snOCRProcessor, because init, onPreviewFrame and free all
        // call through it.
        setSNOCRInnerProcess();
    }

    public IsraelDriversLicenseOCRManager(boolean isPortrait) {
        super();
        setSNOCRInnerProcess();
        // Read in onPreviewFrame to decide whether each frame is rotated before OCR; the
        // no-argument constructor leaves the inherited value.
        this.isPortrait = isPortrait;
    }

    @Keep
    public static String getVersion() {
        return String.format("IsraelDriversLicenseManager: %s , OCR: %s. \n", ISRAEL_DRIVERS_LICENSE_MANAGER_VERSION, getOCRVersion());
    }

    /**
     * Scan Result on Israel Drivers License
     */
    @Keep
    public class IsraelDriversLicenseOCRResult {
        /**
         * An instance is passed to processIsraelDriversLicenseOCR for each frame, and only after
         * that call returns true does parseScanResultToMap read its strings and byte arrays.
         */
        boolean success;
        String firstNameHebrew;
        String lastNameHebrew;
        String firstNameEnglish;
        String lastNameEnglish;
        String dateOfBirth;
        String dateOfExpiry;
        String idNumber;
        String dateOfIssue;
        String licenseNumber;
        String address;
        /**
         * Created with every result instance; parseScanResultToMap converts each from RGBA data
         * into an ARGB Bitmap.
         */
        SNByteArray faceImageByteArray = new SNByteArray();
        SNByteArray cardImageByteArray = new SNByteArray();
        SNByteArray inputImageByteArray = new SNByteArray();

        @Override
        public String toString() {
            return "IsraelDriversLicenseOCRResult{" +
                    "success=" + success +
                    ", firstNameHebrew='" + firstNameHebrew + '\'' +
                    ", lastNameHebrew='" + lastNameHebrew + '\'' +
                    ", firstNameEnglish='" + firstNameEnglish + '\'' +
                    ", lastNameEnglish='" + lastNameEnglish + '\'' +
                    ", dateOfBirth=" + dateOfBirth +
                    ", dateOfExpiry=" + dateOfExpiry +
                    ", idNumber='" + idNumber + '\'' +
                    ", dateOfIssue=" + dateOfIssue +
                    ", licenseNumber='" + licenseNumber + '\'' +
                    ", address='" + address + '\'' +
                    ", faceImageByteArray=" + faceImageByteArray +
                    ", cardImageByteArray=" + cardImageByteArray +
                    ", inputImageByteArray=" + inputImageByteArray +
                    '}';
        }
    }

    /**
     * Check for Time Out Event
     *
     * @return true if the scan timed out
     */
    private boolean checkTimeout() {
        // check timeout
        runningTime = (System.currentTimeMillis() - startTime) / 1000.0;
        // Final so the posted Runnable can capture it; it stays empty unless a frame has been
        // copied.
        final HashMap<String, Object> resultValues = new HashMap<>();
        // Millisecond difference over 1000.0 keeps fractions: startTime 10000 and now 41500 give
        // 31.5 seconds, which exceeds a timeoutInSeconds of 30.
        if (runningTime > timeoutInSeconds) {
            try {
                // stopScan sets finishedScanning first, so later frames return early; its
                // exception is only printed so the failure callback still goes out.
                stopScan();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // onPreviewFrame copies the frame just before calling this, so the latest frame is
            // normally attached, converted with the preview's picture angle.
            if (colorArrayYuv.width > 0 && colorArrayYuv.height > 0) {
                resultValues.put(ISRAEL_DRIVERS_LICENSE_SCAN_INPUT_IMAGE, SNUtils.convertYUVToBitmap(colorArrayYuv, mPreview.pictureAngle));
            }
            // Setting the flag before posting makes later frames return early and stops the posted
            // success and cancel Runnables, which check it, from firing afterwards.
            if (!listenerCalled) {
                listenerCalled = true;
                // Posting to the main looper runs the listener on the UI thread, not on the camera
                // callback thread.
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scanListener != null) {
                            scanListener.onScanFailed(resultValues);
                        }
                    }
                });
            }
            // Tells onPreviewFrame to give the buffer back and skip OCR for this frame.
            return true;
        }
        return false;
    }

    /**
     * Parse the Scan Results to Map
     */
    private void parseScanResultToMap(IsraelDriversLicenseOCRResult scanResult, HashMap<String, Object> scanResults) {
        // stop the scanning
        try {
            // Runs on the executor thread after a successful native call; errors are only printed
            // so the map is still filled and returned.
            stopScan();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // get the Images from C++
        Bitmap faceImage = SNUtils.convertRGBASNByteArrayToBitmapARGB(scanResult.faceImageByteArray);
        Bitmap cardImage = SNUtils.convertRGBASNByteArrayToBitmapARGB(scanResult.cardImageByteArray);
        Bitmap frameImage = SNUtils.convertRGBASNByteArrayToBitmapARGB(scanResult.inputImageByteArray);

        // Images go in as Bitmaps, the text fields as the Strings read from the result object.
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_FACE_IMAGE, faceImage);
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_CARD_IMAGE, cardImage);
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_FIRST_NAME_HEBREW, scanResult.firstNameHebrew);
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_LAST_NAME_HEBREW, scanResult.lastNameHebrew);
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_FIRST_NAME_ENGLISH, scanResult.firstNameEnglish);
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_LAST_NAME_ENGLISH, scanResult.lastNameEnglish);
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_ADDRESS, scanResult.address);
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_ID_NUMBER, scanResult.idNumber);
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_LICENSE_NUMBER, scanResult.licenseNumber);
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_DATE_OF_BIRTH, scanResult.dateOfBirth);
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_DATE_OF_EXPIRY, scanResult.dateOfExpiry);
        scanResults.put(ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_DATE_OF_ISSUE, scanResult.dateOfIssue);


    }

    /**
     * Reset the state and start the Scan process
     */
    private void resetAndScan() throws Exception {
        // All flags are cleared before the preview starts, so the first new frame is not rejected
        // by leftover state, and firstScan makes that frame request focus.
        isProcessing = false;
        finishedScanning = false;
        listenerCalled = false;
        firstScan = true;
        resetTimers();
        // Synchronous native call made before startPreview, so it completes before any new frame
        // reaches the native processing routine.
        cleanResultsIsraelDriversLicenseOCR();
        try {
            mPreview.startPreview();
        } catch (Exception e) {
            // The original failure is kept as the cause of the wrapping exception.
            throw new Exception(e);
        }
    }

    /**
     * Stop the Scan process
     */
    private void stopScan() throws Exception {
        // Set before the preview is stopped, so frames arriving meanwhile return early and
        // processFrame skips the native call.
        finishedScanning = true;
        runningTime = (System.currentTimeMillis() - startTime) / 1000.0;
        try {
            // Focusing is cancelled before the preview stops.
            mPreview.cancelFocusing();
            mPreview.stopPreview();
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * Cancel the ongoing scan
     */
    @Override
    public void cancelScan() throws Exception {
        try {
            stopScan();
        } catch (Exception e) {
            throw new Exception(e);
        }

        // The cancel callback is posted to the main thread and runs only if no success or failure
        // callback has already set listenerCalled.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scanListener != null && !listenerCalled) {
                    listenerCalled = true;
                    scanListener.onScanCanceled();
                }
            }
        });
    }

    /**
     * Initialize the Scan process
     */
    @Override
    public void init(final FrameLayout previewLayout, Activity activity) throws Exception {

        // A weak reference doesn't keep the activity from being garbage-collected.
        mActivity = new WeakReference<>(activity);

        isFront = false;

        // Preview size requested as 720 by 1280.
        previewShortSide = 720;
        previewLongSide = 1280;

        // init infrastructure for OCR
        try {
            // Native setup must succeed first; a failure is rethrown, so the view isn't built and
            // the executor isn't created.
            snOCRProcessor.initInfrastructureComponents();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e);
        }

        // The view is built on the UI thread; when init runs off that thread it may return before
        // buildView finishes, and buildView errors are only printed.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    buildView(previewLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // Rectangle centered on the origin, 1360 units wide and 480 tall.
        mPreview.focusRect = new Rect(-680, -240, 680, 240);

        // prepare for frame processing
        executorService = Executors.newFixedThreadPool(1);
    }

    /**
     * Called for each camera frame: copies the frame (rotated when in portrait),
     * handles autofocus and, when no other frame is being processed, runs the
     * OCR on the executor thread.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // Gate for one frame at a time: while a frame is in OCR, new frames skip the copy and only
        // return their buffer at the end.
        if (!isProcessing) {
            isProcessing = true;
            // here we must pass the CPP code the proper buffer, so rotate it here if needed.

            if (isPortrait) {
                // Back camera frames are rotated 90 degrees, front camera frames 270.
                int rSteps = isFront ? 270 : 90;
                byte[] data_portrait = OCRManager.rotateNV21(data, cameraSize.width, cameraSize.height, rSteps);
                // Rotation swaps the sides: a 1280 by 720 frame becomes 720 wide and 1280 tall.
                colorArrayYuv.width = cameraSize.height;
                colorArrayYuv.height = cameraSize.width;
                colorArrayYuv.data = data_portrait.clone();
            } else {
                colorArrayYuv.width = cameraSize.width;
                colorArrayYuv.height = cameraSize.height;
                // A copy is kept because data goes back to the camera through addCallbackBuffer
                // and can be overwritten by the next frame.
                colorArrayYuv.data = data.clone();
            }

            // thread flow and autofocus
            if (firstScan) {
                // Only the first frame after resetAndScan forces a focus request; later requests
                // depend on shouldFocus.
                firstScan = false;
                // Request Camera Focus
                mPreview.requestCameraFocus();
            }
            if (shouldFocus()) {
                mPreview.requestCameraFocus();
            }

            /*
             * check states and unlocks the thread in any case of skipping the scan process
             */
            if (finishedScanning) {  // if finished the current process
                // Each early exit clears isProcessing and returns the buffer itself, then returns,
                // so the buffer is added once and the next frame can be processed.
                isProcessing = false;
                camera.addCallbackBuffer(data);
                return;
            } else if (listenerCalled) { // if the client called the listener
                isProcessing = false;
                camera.addCallbackBuffer(data);
                return;
            } else if (checkTimeout()) { // if the scan timed out
                isProcessing = false;
                camera.addCallbackBuffer(data);
                return;
            } else if (mPreview.isFocusing) {
                isProcessing = false;
                camera.addCallbackBuffer(data);
                return;
            } else if (!mPreview.isFocused) {
                isProcessing = false;
                camera.addCallbackBuffer(data);
                return;
            }

            Thread mThread = new Thread() {

                private void returnScanResult(final HashMap<String, Object> snOCRResults) {
                    // return the OCR results to the app
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked on the main thread, so a failure or cancel callback that
                            // fired first suppresses this success callback.
                            if (scanListener != null && !listenerCalled) {
                                listenerCalled = true;
                                scanListener.onScanSuccess(snOCRResults);
                            }
                        }
                    });
                }

                @Override
                public void run() {
                    // Reads the shared colorArrayYuv; no new frame overwrites it meanwhile because
                    // copying happens only while isProcessing is false.
                    final HashMap<String, Object> snOCRResults = snOCRProcessor.processFrame(colorArrayYuv);

                    // An empty map means the native call returned false or scanning had already
                    // finished.
                    if (!snOCRResults.isEmpty()) {
                        returnScanResult(snOCRResults);
                    }

                    // Cleared only after the result is posted, which reopens the gate for the next
                    // frame.
                    isProcessing = false;
                }
            };

            try {
                mThread.setPriority(Thread.MIN_PRIORITY);
                // execute throws if the executor has been shut down, and the catch below then
                // clears the gate.
                executorService.execute(mThread);
            } catch (Exception e) {
                Log.d("Sync", "Exception processing false");
                isProcessing = false;
            }
        }

        // Gives the buffer back to the camera's callback queue so it can be reused for a later
        // frame.
        camera.addCallbackBuffer(data);
    }

    /**
     * Pause the Scan process
     */
    public void pauseScan() throws Exception {
        try {
            // Stops the preview without clearing the flags; startScan is what resets them.
            stopScan();
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public void testImages(String folderOfImages, Context context) {
        testImageForDebug(folderOfImages, context);
    }

    /**
     * Free up resources
     */
    @Override
    public void free() throws Exception {
        // signal the preview to kill all events
        finishedScanning = true;
        // kill the preview
        try {
            // The preview is freed before waiting, so no new frames are submitted.
            mPreview.free();
        } catch (Exception e) {
            throw new Exception(e);
        }

        // wait for the processing thread to finish
        while (isProcessing) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                isProcessing = false;
            }
        }

        // Native resources are released only after in-flight processing has finished, so a native
        // processing call is never still running on them.
        snOCRProcessor.deallocInfrastructureComponents();

        finishedScanning = true;
        // Interrupts the executor thread and drops any queued work.
        executorService.shutdownNow();
    }

    @Override
    protected void setSNOCRInnerProcess() {
        snOCRProcessor = new SNOCRProcessor() {
            @Override
            public void initInfrastructureComponents() throws Exception {
                // The manager itself is passed to the native side.
                initIsraelDriversLicenseOCR(IsraelDriversLicenseOCRManager.this);
            }

            @Override
            public HashMap<String, Object> processFrame(SNByteArray snByteArray) {
                final HashMap<String, Object> snOCRResults = new HashMap<>();
                // A fresh result object per frame, so fields from an earlier frame never carry
                // over.
                IsraelDriversLicenseOCRResult scanResult = new IsraelDriversLicenseOCRResult();
                // call the C++ code stage, if it isn't finished yet
                if (!finishedScanning) {
                    // true marks a completed recognition; setting finishedScanning first makes
                    // later frames and queued work skip the native call.
                    if (processIsraelDriversLicenseOCR(snByteArray, scanResult, mPreview.pictureAngle, IsraelDriversLicenseOCRManager.this)) {
                        finishedScanning = true;
                        parseScanResultToMap(scanResult, snOCRResults);
                    }
                }
                return snOCRResults;
            }

            @Override
            public void processFrameForDebug(SNByteArray snByteArray, String fileName) {
                // Angle 0 is used when no preview exists, such as a debug run before init.
                processIsraelDriversLicenseOCRForDebug(snByteArray, mPreview != null ? mPreview.pictureAngle : 0, fileName, SNUtils.getDeviceName(), IsraelDriversLicenseOCRManager.this);
            }

            @Override
            public int getRequiredSuccessfulFrames() {
                return 2;
            }

            @Override
            public void deallocInfrastructureComponents() {
                deallocIsraelDriversLicenseOCR();
            }

            @Override
            public String getOCRManagerName() {
                return IsraelDriversLicenseOCRManager.class.getSimpleName();
            }
        };
    }

    /**
     * Start the Scan process
     */
    @Override
    public void startScan() throws Exception {
        try {
            // The original failure is kept as the cause of the exception thrown to the caller.
            resetAndScan();
        } catch (Exception e) {
            throw new Exception(e);
        }
    }
}
