/*
 * Runs a credit card scan over the camera preview. `init` starts the native recognizer, builds the
 * preview view and runs GPU setup on a one-thread executor, blocking until that setup finishes.
 * Each preview frame is copied, and rotated when in portrait mode. It is dropped if the scan has
 * finished, already notified, timed out or is not focused; otherwise it is handed to the native
 * recognizer on the executor. A successful result stops the preview and posts the card number,
 * expiry and two images to the listener on the main thread. The flags `isProcessing`,
 * `finishedScanning` and `listenerCalled` coordinate the camera thread, the worker and the main
 * thread; call `init`, then `startScan`, and `free` last.
 */
package lantabex.ocr.creditcard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Keep;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executors;

import lantabex.ocr.common.OCRManager;
import lantabex.ocr.common.OCRScanManager;
import lantabex.ocr.common.SNByteArray;
import lantabex.ocr.common.SNUtils;

public class CreditCardOCRManager extends OCRScanManager {

    /**
     * Tracks whether the torch is lit; `turnTorch` flips it, while `stopScan` turns the torch off
     * and clears it so a stopped scan never leaves the light on.
     */
    private boolean isTorchOn;

    /**
     * Keys of the map handed to the listener. A success map holds the number, month, year, full
     * image and cropped image, while a timeout failure map may hold only the full image.
     */
    @Keep
    public static final String CREDIT_CARD_SCAN_RESULT_NUMBER =
            "CREDIT_CARD_SCAN_RESULT_NUMBER";
    @Keep
    public static final String CREDIT_CARD_SCAN_RESULT_EXPIRATION_DATE_MONTH =
            "CREDIT_CARD_SCAN_RESULT_EXPIRATION_DATE_MONTH";
    @Keep
    public static final String CREDIT_CARD_SCAN_RESULT_EXPIRATION_DATE_YEAR =
            "CREDIT_CARD_SCAN_RESULT_EXPIRATION_DATE_YEAR";

    @Keep
    public static final String CREDIT_CARD_SCAN_RESULT_IMAGE =
            "CREDIT_CARD_SCAN_RESULT_IMAGE";
    @Keep
    public static final String CREDIT_CARD_SCAN_RESULT_IMAGE_CROPPED =
    		"CREDIT_CARD_SCAN_RESULT_IMAGE_CROPPED";
    @Keep
    public static final String CREDIT_CARD_ABORT_REASON =
            "ABORT_REASON";

    public static String CREDIT_CARD_MANAGER_VERSION = "6.0";


    @Keep
    public class CreditCardOCRProcessResult {
        /**
         * Both buffers are allocated up front so the native side always has objects to fill, and
         * the bitmap conversion in `returnScanResult` always gets a non-null array.
         */
        public CreditCardOCRProcessResult() {
                    inputImage = new SNByteArray();
                    cardImage = new SNByteArray();
                }

        @Override
        public String toString() {
            return "CreditCardOCRProcessResult{" +
                    "success=" + success +
                    ", cardNumber='" + cardNumber + '\'' +
                    ", expirationMonth=" + expirationMonth +
                    ", expirationYear=" + expirationYear +
                    ", inputImage=" + inputImage +
                    ", cardImage=" + cardImage +
                    '}';
        }

        /**
         * Defaults to false, so a frame the native side does not mark as recognized leaves
         * `processFrame` without reporting anything.
         */
        boolean success;
        String  cardNumber;
        int     expirationMonth;
        int     expirationYear;

        SNByteArray inputImage;
        SNByteArray cardImage;
    }

    //-------------------------------------------------------------------------------------------------------
    @Override
    public void cancelScan() throws Exception {
        // A failure to stop the preview is rethrown before the listener is touched, so no cancel
        // notification is posted in that case.
        try {
            stopScan();
        } catch (Exception e) {
            throw new Exception(e);
        }

        // Notifies only if no success, failure or cancel has been posted yet, and posts to the
        // main looper so listener code runs on the UI thread.
        if (!listenerCalled) {
            listenerCalled = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    if (scanListener != null) {
                        scanListener.onScanCanceled();
                    }
                }
            });
        }
    }

    //-------------------------------------------------------------------------------------------------------
    @Override
    public void free() throws Exception {
        // Set first so that frames still arriving return at the `finishedScanning` check and are
        // not dispatched while resources are torn down.
        finishedScanning = true;


        try {
            mPreview.free();
        } catch (Exception e) {
            throw new Exception(e);
        }

        // Polls every 50 ms until the in-flight frame's worker clears `isProcessing`, so native
        // teardown does not overlap recognition.
        while (isProcessing) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                isProcessing = false;
            }
        }

        isGPUDealloc = false;

        // Native deallocation runs on its own thread while this method polls `isGPUDealloc`, so
        // the call returns only after teardown completes.
        Thread deallocCreditCardOCRThread = new Thread() {
            @Override
            public void run() {
                deallocCreditCardOCR();
                isGPUDealloc = true;
            }
        };

        deallocCreditCardOCRThread.start();

        while (!isGPUDealloc) {
            try {
                Thread.sleep(50);
            }
            catch (InterruptedException e) {
                isGPUDealloc = false;
            }
        }

        finishedScanning = true;

        // Shut down last, after the worker is idle and native state is released.
        executorService.shutdownNow();
    }

    //-------------------------------------------------------------------------------------------------------
    @Override
    public void init(FrameLayout fl, Activity activity) throws  Exception {
        // Held weakly so this manager does not keep the activity alive.
        mActivity = new WeakReference<>(activity);

        // The scan is fixed to the back camera in landscape, with a preview target of 1280 by 720.
        isFront = false;
        isPortrait = false;
        isTorchOn = false;
        this.previewShortSide = 720;
        this.previewLongSide = 1280;

        try {
            // The native recognizer is set up before the view is built, so it exists before the
            // preview can start delivering frames.
            initCreditCardOCR(this);
         } catch (Exception e) {
            throw new Exception(e);
        }
        try {
            buildView(fl);
        } catch (Exception e) {
            throw new Exception(e);
        }

        // One worker thread: GPU setup and every later frame run on it in submission order, so a
        // frame never starts before setup has finished.
        executorService = Executors.newFixedThreadPool(1);

        isGPUInited = false;

        // The `Thread` object is only used as a `Runnable`; the executor runs it on its own worker
        // rather than starting it.
        Thread initGPUCreditCardOCRThread = new Thread() {
            @Override
            public void run() {
                initGPUCreditCardOCR();
                isGPUInited = true;
            }
        };

        try {
            executorService.execute(initGPUCreditCardOCRThread);
        } catch (Exception e) {
            throw new Exception(e);
        }

        // Blocks the caller, polling every 50 ms until GPU setup reports done; an interrupt ends
        // the wait early.
        while (!isGPUInited) {
            try {
                Thread.sleep(50);
            }
            catch (InterruptedException e) {
                isGPUInited = true;
            }
        }
    }

    //-------------------------------------------------------------------------------------------------------
    // called on the camera thread for every new frame
    @Override
    public void onPreviewFrame(final byte[] data,
							   final Camera camera) {

        // Only one frame is in flight at a time. Frames that arrive while `isProcessing` is set
        // skip all work and just give their buffer back at the end.
        if (!isProcessing) {
            isProcessing = true;

            // In portrait mode the NV21 frame is rotated 90 degrees for the back camera or 270 for
            // the front, so width and height swap; for example, 1280x720 becomes 720x1280.
            if (isPortrait) {
                int newOri = 90;

                if(isFront) {
                    newOri = 270;
                }

                byte[] rotatedArray = OCRManager.rotateNV21(data, this.cameraSize.width, this.cameraSize.height, newOri);

                colorArrayYuv.width = cameraSize.height;
                colorArrayYuv.height = cameraSize.width;
                // The data is copied so the camera buffer can be handed back at once while the
                // worker still reads `colorArrayYuv`.
                colorArrayYuv.data = rotatedArray.clone();
            }
            else {
                colorArrayYuv.width = cameraSize.width;
                colorArrayYuv.height = cameraSize.height;
                colorArrayYuv.data = data.clone();
            }

            if (firstScan) {
                firstScan = false;

                mPreview.requestCameraFocus();
            }

            // request autofocus as appropriate
            if (shouldFocus()) {
                mPreview.requestCameraFocus();
            }

            // Every early exit clears `isProcessing` and returns the buffer itself. It then
            // returns so that the final `addCallbackBuffer` is not reached a second time.
            if (finishedScanning) {
                isProcessing = false;
                camera.addCallbackBuffer(data);
                return;
            }

            if (listenerCalled) {
                isProcessing = false;
                camera.addCallbackBuffer(data);
                return;
            }

            // Has side effects: past the timeout it stops the scan and may post a failure, and
            // from then on every frame leaves here.
            final boolean isTimeout = checkTimeout();

            if (isTimeout) {
                isProcessing = false;
                camera.addCallbackBuffer(data);
                return;
            }

            // Frames are skipped while focus is moving or not yet achieved, so only sharp frames
            // reach the recognizer.
            if(mPreview.isFocusing){
            	isProcessing = false;
            	camera.addCallbackBuffer(data);
            	return;
            }

            if(!mPreview.isFocused){
            	isProcessing = false;
            	camera.addCallbackBuffer(data);
            	return;
            }

            // The worker reads the shared `colorArrayYuv`. No later frame overwrites it meanwhile,
            // because `isProcessing` stays set until the worker clears it.
            Thread t = new Thread() {
                public void run() {
                    processFrame(colorArrayYuv);

                    isProcessing = false;
                }
            };

            try {
                t.setPriority(Thread.MIN_PRIORITY);
                executorService.execute(t);
            } catch (Exception e) {
                isProcessing = false;
            }
        }

        // Reached both when a frame was skipped for being busy and when it was dispatched; the
        // copy lets the buffer go back to the camera right away.
        camera.addCallbackBuffer(data);
    }

    //-------------------------------------------------------------------------------------------------------
    // private instance methods
    //-------------------------------------------------------------------------------------------------------

    //-------------------------------------------------------------------------------------------------------
    private boolean checkTimeout() {
        long currentTime = System.currentTimeMillis();
        // Elapsed seconds since the scan started. For example, a start of 10 000 ms and a current
        // time of 25 500 ms give 15.5 s, which times out if `timeoutInSeconds` is below that.
        runningTime = ((double) (currentTime - startTime)) / 1000.0;

        final HashMap<String, Object> resultValues = new HashMap<String, Object>();

        if (runningTime > timeoutInSeconds) {
            try {
                stopScan();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The last frame is attached only if one was ever copied; before the first frame its
            // dimensions are not positive, and the failure map stays empty.
            if (colorArrayYuv.width > 0) {
                if (colorArrayYuv.height > 0) {
                    Bitmap inputBitmap = SNUtils.convertYUVToBitmap(colorArrayYuv, this.mPreview.pictureAngle);

                    resultValues.put(CREDIT_CARD_SCAN_RESULT_IMAGE, inputBitmap);
                }
            }

            if (!listenerCalled) {
                listenerCalled = true;

                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        if (scanListener != null) {
                            scanListener.onScanFailed(resultValues);
                        }
                    }
                });
            }

            return true;
        }

        return false;
    }

    //-------------------------------------------------------------------------------------------------------
    private void processFrame(SNByteArray arrayYuv) {

		// A fresh result object per frame, so no data from an earlier frame can leak into this
		// one.
		CreditCardOCRProcessResult result = new CreditCardOCRProcessResult();


        // Rechecked on the worker because the scan may have stopped between dispatch and run.
        if (!finishedScanning) {

    		processCreditCardOCR(arrayYuv, result, this.mPreview.pictureAngle, this);

    		if(result.success)
    		{
                // Set before building the result so that frames already in the pipeline exit
                // instead of reporting again.
                finishedScanning = true;

                returnScanResult(result);
       		}
        }
    }

    //-------------------------------------------------------------------------------------------------------
    private void resetAndScan() throws Exception {
        // All flags are reset before the preview restarts, so the first new frames are not dropped
        // as leftovers of the previous scan.
        isProcessing = false;
        finishedScanning = false;
        listenerCalled = false;

        firstScan = true;

    	// Clears the native side's stored results from the previous scan.
    	cleanResultsCreditCardOCR();


        resetTimers();

        try {
            mPreview.startPreview();
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    //-------------------------------------------------------------------------------------------------------
    private void returnScanResult(CreditCardOCRProcessResult result){

    	// A failure to stop the preview is only logged, so a recognized card is still delivered.
    	try {
            stopScan();
        } catch (Exception e) {
            e.printStackTrace();
        }

    	// The native side returns RGBA byte arrays; these are converted to ARGB bitmaps for the
    	// listener.
    	final Bitmap inputImage = SNUtils.convertRGBASNByteArrayToBitmapARGB(result.inputImage);
    	final Bitmap scannedImage = SNUtils.convertRGBASNByteArrayToBitmapARGB(result.cardImage);

    	final HashMap<String, Object> resultValues = new HashMap<String, Object>();

    	resultValues.put(CREDIT_CARD_SCAN_RESULT_NUMBER, result.cardNumber);
    	// Month and year are boxed to `Integer` when they go into the map.
    	resultValues.put(CREDIT_CARD_SCAN_RESULT_EXPIRATION_DATE_MONTH, result.expirationMonth);
    	resultValues.put(CREDIT_CARD_SCAN_RESULT_EXPIRATION_DATE_YEAR, result.expirationYear);
        resultValues.put(CREDIT_CARD_SCAN_RESULT_IMAGE, inputImage);
        resultValues.put(CREDIT_CARD_SCAN_RESULT_IMAGE_CROPPED, scannedImage);


        if (!listenerCalled) {
            listenerCalled = true;

            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    if (scanListener != null) {
                        scanListener.onScanSuccess(resultValues);
                    }
                }
            });
        }

    }

    //-------------------------------------------------------------------------------------------------------
    private void stopScan () throws Exception {
        // Records the final running time and marks the scan finished before touching the camera,
        // so frame callbacks stop at once.
        long currentTime = System.currentTimeMillis();
        runningTime = ((double) (currentTime - startTime)) / 1000.0;
        finishedScanning = true;

        if (isTorchOn) {
            mPreview.turnOffTorch();
            isTorchOn = false;
        }

        try {
            // Focusing is cancelled before the preview stops, and both failures are rethrown
            // wrapped.
            mPreview.cancelFocusing();
            mPreview.stopPreview();
        } catch (Exception e) {
            throw new Exception(e);
        }

    }

    //-------------------------------------------------------------------------------------------------------
    @Override
    public void startScan() throws Exception {
        try {
            resetAndScan();
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    //-------------------------------------------------------------------------------------------------------
    // torch methods
    public void turnTorch() throws Exception {
        // The flag changes only after the preview call returns normally, so a failed call leaves
        // `isTorchOn` matching the real state.
        if (isTorchOn) {
            try {
                mPreview.turnOffTorch();
                isTorchOn = false;
            } catch (Exception e) {
                throw new Exception(e);
            }
        }
        else {
            try {
                mPreview.turnOnTorch();
                isTorchOn = true;
            } catch (Exception e) {
                throw new Exception(e);
            }
        }
    }

    //-------------------------------------------------------------------------------------------------------
    static native void initGPUCreditCardOCR();
    static native void initCreditCardOCR(CreditCardOCRManager creditCardOCRManager);
    static native void deallocCreditCardOCR();
    static native void processCreditCardOCR(SNByteArray arrayYuv,
    		CreditCardOCRProcessResult creditCardOCRResult,
    		int pictureAngleInDegrees,
    		CreditCardOCRManager creditCardOCRManager);
    static native void cleanResultsCreditCardOCR();
}
