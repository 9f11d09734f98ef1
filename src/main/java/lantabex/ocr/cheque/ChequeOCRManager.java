/*
 * Turns camera frames into one cheque result. onPreviewFrame copies each frame, asks for focus,
 * checks the timeout and, once the lens has settled, passes the copy to a one-thread executor that
 * runs the native engine in processFrame. The start calls set the side, then clear the shared
 * flags, the native results and the timers before they restart the preview. The flags
 * isProcessing, finishedScanning and listenerCalled are shared by the camera callback, the worker
 * thread and cancelScan or free. init must run first, since it starts the engine and builds the
 * view.
 */
package lantabex.ocr.cheque;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Keep;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executors;

import lantabex.control.models.SNChequeData;
import lantabex.ocr.common.OCRScanManager;
import lantabex.ocr.common.SNByteArray;
import lantabex.ocr.common.SNUtils;

/**
 * Scans one side of an Israeli cheque from camera frames. The front is read for its number line
 * (cheque number, bank and branch, account: three blocks, each with its MICR symbols) and is taken
 * only from a supported bank; the back is taken once the engine finds the cheque. Success gives
 * the blocks and the cropped cheque image, a timeout gives the last frame; exactly one of success,
 * failure or cancel is reported per scan, on the main thread.
 */
public abstract class ChequeOCRManager extends OCRScanManager {

    /**
     * Keys of the result map: the number-line blocks (front only), the cropped cheque bitmap on
     * success, and the last camera frame as a bitmap on timeout.
     */
    @Keep
    public static final String CHEQUE_SCAN_RESULT_NUMBER = "CHEQUE_SCAN_RESULT_NUMBER";
    @Keep
    public static final String CHEQUE_SCAN_RESULT_IMAGE_CROPPED = "CHEQUE_SCAN_RESULT_IMAGE_CROPPED";
    @Keep
    public static final String CHEQUE_SCAN_RESULT_INPUT_IMAGE = "CHEQUE_SCAN_RESULT_INPUT_IMAGE";

    /**
     * Banks by their two-digit code on the cheque's number line.
     */
    @Keep
    public enum BANK_ID {
        /**
         * isSupported compares these codes with the two digits it parses from the second
         * number-line block, so code 4 matches the digits 04.
         */
        BANK_YAHAV(4),
        BANK_HADOAR(9),
        BANK_LEUMI(10),
        BANK_DISCOUNT(11),
        BANK_POALIM(12),
        BANK_IGUD(13),
        BANK_OTSAR_HAHAYAL(14),
        BANK_MERCANTILE(17),
        BANK_MIZRAHI_TEFAHOT(20),
        BANK_U_BANK(26),
        BANK_HABEINLEUMI(31),
        BANK_MASAD(46),
        BANK_POALEY_AGUDAT_ISRAEL(52),
        BANK_JERUSALEM(54);

        private final int code;

        BANK_ID(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Filled by the engine for each frame.
     */
    @Keep
    public class ChequeOCRResult {
        /**
         * Written by processChequeOCR. croppedImage is created empty so the engine has an object
         * to write the RGBA crop into, and it becomes a bitmap only after success.
         */
        boolean success;
        ArrayList<String> numberLineBlocks;
        float minimumCorrelation;
        SNByteArray croppedImage = new SNByteArray();
    }

    static native void initChequeOCR(ChequeOCRManager manager);

    /**
     * Returns true when this frame gave an accepted side and filled result. On false, processFrame
     * returns and the scan waits for a later frame.
     */
    static native boolean processChequeOCR(SNByteArray frame, int pictureAngle, boolean frontSide, ChequeOCRResult result);

    static native void cleanResultsChequeOCR();

    static native void deallocChequeOCR();

    /**
     * Starts empty, so no front is accepted until addSupportForBank adds a bank. Adding the same
     * bank twice has no effect. The back ignores this set.
     */
    private final Set<BANK_ID> supportedBanks = EnumSet.noneOf(BANK_ID.class);
    /**
     * The same map object is cleared by resetAndScan and handed to the listener, so a new scan
     * empties the map an earlier listener received.
     */
    private final HashMap<String, Object> resultValues = new HashMap<>();
    private boolean frontSide = true;
    /**
     * On the back, after this many seconds before the timeout, frames are read without waiting
     * for focus.
     */
    private double skipFocusOnBackSeconds;

    /**
     * Example: with a 20 s timeout and 5 here, back frames after 15 s are processed without
     * waiting for focus.
     */
    @Keep
    public void setTimeoutBeforeTimeoutInSecondsToSkipFocusChequeOnBack(double seconds) {
        skipFocusOnBackSeconds = seconds;
    }

    @Keep
    public void addSupportForBank(BANK_ID bank) {
        supportedBanks.add(bank);
    }

    @Override
    public void init(final FrameLayout previewHolder, Activity activity) throws Exception {
        // isFront false makes SNCameraPreview open a rear camera, and 1280 by 720 is the size it
        // matches the nearest supported preview size to.
        mActivity = new WeakReference<>(activity);
        isFront = false;
        previewShortSide = 720;
        previewLongSide = 1280;
        initChequeOCR(this);
        // buildView touches views, so it runs on the UI thread. Its errors are only printed, so
        // init can return before the view exists.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    buildView(previewHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A single worker keeps engine calls in sequence, and isProcessing lets at most one frame
        // in at a time.
        executorService = Executors.newFixedThreadPool(1);
    }

    @Keep
    public void startScanChequeFront() throws Exception {
        frontSide = true;
        resetAndScan();
    }

    @Keep
    public void startScanChequeBack() throws Exception {
        frontSide = false;
        resetAndScan();
    }

    /**
     * firstScan makes the next frame request focus. The native results are cleared before the
     * preview restarts, so the new side does not start from the previous side's state.
     */
    private void resetAndScan() throws Exception {
        isProcessing = false;
        finishedScanning = false;
        listenerCalled = false;
        firstScan = true;
        resultValues.clear();
        cleanResultsChequeOCR();
        resetTimers();
        mPreview.startPreview();
    }

    /**
     * Frames that arrive after finishedScanning is set are dropped. After that, any focus run is
     * cancelled and frame delivery stops.
     */
    private void stopScan() throws Exception {
        finishedScanning = true;
        mPreview.cancelFocusing();
        mPreview.stopPreview();
    }

    @Override
    public void cancelScan() throws Exception {
        // Success and timeout already stop the camera themselves, so the stop is skipped once a
        // listener has run. Setting listenerCalled before posting keeps a frame still on the
        // worker from posting a success afterwards.
        if (!listenerCalled) {
            stopScan();
        }
        listenerCalled = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (scanListener != null) {
                    scanListener.onScanCanceled();
                }
            }
        });
    }

    @Override
    public void free() throws Exception {
        // finishedScanning makes processFrame return at once. The wait lets a running engine call
        // end before deallocChequeOCR frees the engine. An interrupt clears the flag and ends the
        // wait.
        finishedScanning = true;
        mPreview.free();
        while (isProcessing) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                isProcessing = false;
            }
        }
        deallocChequeOCR();
        executorService.shutdownNow();
    }

    /**
     * Listener calls go to the main looper, because success and timeout run on the worker or
     * camera callback thread.
     */
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * A front is accepted only from a supported bank; the bank code is the two digits after the
     * block's leading symbol.
     */
    private boolean isSupported(ArrayList<String> blocks) {
        // Three blocks are needed, and the second block must have at least three characters or the
        // substring would throw. Example: a block X12 gives code 12, which is accepted only if
        // BANK_POALIM was added.
        if (blocks == null || blocks.size() < 3 || blocks.get(1).length() < 3) {
            return false;
        }
        try {
            int code = Integer.parseInt(blocks.get(1).substring(1, 3));
            for (BANK_ID bank : supportedBanks) {
                if (bank.getCode() == code) {
                    return true;
                }
            }
        } catch (NumberFormatException e) {
            // A non-digit among the two characters only rejects this frame; the scan goes on.
            return false;
        }
        return false;
    }

    private void processFrame(SNByteArray frame) {
        // A frame that was queued before the scan ended is dropped here.
        if (finishedScanning) {
            return;
        }
        ChequeOCRResult result = new ChequeOCRResult();
        if (!processChequeOCR(frame, mPreview.pictureAngle, frontSide, result)) {
            return;
        }
        // A front from a bank that was not added, or with a short number line, counts as unread.
        if (frontSide && !isSupported(result.numberLineBlocks)) {
            return;
        }
        finishedScanning = true;
        try {
            stopScan();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result map holds this bitmap. The shared SNChequeData gets immutable copies, so
        // changes to the map's bitmap do not reach the stored side.
        Bitmap cropped = SNUtils.convertRGBASNByteArrayToBitmapARGB(result.croppedImage);
        SNChequeData data = SNChequeData.sharedData();
        data.updateMinimumCorrelation(result.minimumCorrelation);
        if (frontSide) {
            data.updateNumberLineBlock(result.numberLineBlocks);
            data.updateChequeFrontCroppedImage(cropped.copy(cropped.getConfig(), false));
            resultValues.put(CHEQUE_SCAN_RESULT_NUMBER, result.numberLineBlocks);
        } else {
            data.updateChequeBackCroppedImage(cropped.copy(cropped.getConfig(), false));
        }
        resultValues.put(CHEQUE_SCAN_RESULT_IMAGE_CROPPED, cropped);
        // If a timeout or a cancel has already called a listener, the success is stored but not
        // reported.
        if (!listenerCalled) {
            listenerCalled = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (scanListener != null) {
                        scanListener.onScanSuccess(resultValues);
                    }
                }
            });
        }
    }

    /**
     * Ends the scan with the last frame once the timeout has passed; true when it did.
     */
    private boolean checkTimeout() {
        // Seconds as a double, for example 12.5 after 12500 ms. The timeout counts as passed only
        // when it is strictly exceeded.
        runningTime = (System.currentTimeMillis() - startTime) / 1000.0;
        if (runningTime <= timeoutInSeconds) {
            return false;
        }
        try {
            stopScan();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The last copied frame, turned by the picture angle, becomes the failure result.
        resultValues.put(CHEQUE_SCAN_RESULT_INPUT_IMAGE, SNUtils.convertYUVToBitmap(colorArrayYuv, mPreview.pictureAngle));
        if (!listenerCalled) {
            listenerCalled = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (scanListener != null) {
                        scanListener.onScanFailed(resultValues);
                    }
                }
            });
        }
        // True tells onPreviewFrame not to send this frame to the engine. Because stopScan sets
        // finishedScanning, later frames do not reach this check.
        return true;
    }

    private boolean isFocusSkipped() {
        // Front frames always wait for focus.
        return !frontSide && runningTime > timeoutInSeconds - skipFocusOnBackSeconds;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive while a frame is in flight are only handed back to the camera.
        if (!isProcessing) {
            isProcessing = true;
            colorArrayYuv.width = cameraSize.width;
            colorArrayYuv.height = cameraSize.height;
            // The copy is needed because the buffer goes back to the camera below and the next
            // frame would overwrite it while the worker reads colorArrayYuv.
            colorArrayYuv.data = data.clone();
            if (firstScan || shouldFocus()) {
                firstScan = false;
                mPreview.requestCameraFocus();
            }
            // checkTimeout refreshes runningTime before the back's focus skip reads it.
            if (finishedScanning || listenerCalled || checkTimeout()
                    || (!isFocusSkipped() && (mPreview.isFocusing || !mPreview.isFocused))) {
                // Each of these conditions frees the slot without processing. Unless the focus
                // wait is skipped, a frame is sent only when no focus run is active and the last
                // run reported success.
                isProcessing = false;
            } else {
                try {
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            processFrame(colorArrayYuv);
                            isProcessing = false;
                        }
                    });
                } catch (Exception e) {
                    // execute throws once free has shut the executor down; the slot is freed then.
                    isProcessing = false;
                }
            }
        }
        // startPreview adds only one callback buffer, so the buffer is returned on every path to
        // keep frames coming.
        camera.addCallbackBuffer(data);
    }
}
