/*
 * Drives passport scanning from camera preview frames. onPreviewFrame copies each frame, rotating
 * it for portrait, and when the camera is focused and no frame is in flight it hands the copy to a
 * one-thread executor that calls the native passport reader through the processor built in
 * setSNOCRInnerProcess. A successful read is turned by parseResultToMap into a map keyed by the
 * PASSPORT_SCAN_RESULT constants, taken from two 44-character MRZ rows; the preview then stops and
 * the listener gets onScanSuccess on the main thread. The flags isProcessing, finishedScanning and
 * listenerCalled are shared by the camera callback, the worker and the main thread, and keep one
 * frame in flight and one listener call per scan. Calls go init, then startScan, then cancelScan
 * or free; a timeout ends the scan with onScanFailed.
 */
package lantabex.ocr.passport;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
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
import lantabex.ocr.common.SNOCRProcessor;
import lantabex.ocr.common.SNService;
import lantabex.ocr.common.SNUtils;

/**
 * PassportOCRManager enables to builders pre-configure the appearance and the functionality of their Passport OCR scanner without
 * the user's direct interference
 */

public class PassportOCRManager extends OCRScanManager {


    ///////////////////////////////////////////////////////////
    ///// JNI Functions
    ///////////////////////////////////////////////////////////
    static native void initPassportOCR(PassportOCRManager SNPassportOCR);

    /**
     * processFrame ignores the returned boolean and reads result.success afterwards, so the native
     * side must set that flag on the result object it receives.
     */
    static native boolean processPassportOCR(SNByteArray frame, PassportOCRResult result, int orientation, PassportOCRManager SNPassportOCR);

    /**
     * Called only through deallocInfrastructureComponents, which free runs after waiting for the
     * in-flight frame.
     */
    static native void deallocPassportOCR();

    /**
     * Called by resetAndScan before each new scan starts.
     */
    static native void clearResults();

    static native void processPassportOCRForDebug(SNByteArray frame, int orientation, String imageFilePath, String phoneName, PassportOCRManager SNPassportOCR);
    ////////////////////////////////////////////////////////

    private String TAG = PassportOCRManager.class.getName();

    ///////////////////////////////////////////////////////////
    //// Result Parsing functions
    ///////////////////////////////////////////////////////////
    private boolean checkTimeout() {
        // Elapsed time in seconds; for example, 15300 ms since startTime gives 15.3, which exceeds
        // a timeoutInSeconds of 15.
        runningTime = (System.currentTimeMillis() - startTime) / 1000.0;
        HashMap<String, Object> resultValues = new HashMap<>();
        if (runningTime > timeoutInSeconds) {
            try {
                stopScan();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The frame last copied into colorArrayYuv is attached as a bitmap only if one was
            // captured, so a timeout before any frame reports an empty map.
            if (colorArrayYuv.width > 0 && colorArrayYuv.height > 0) {
                Bitmap bmImg = SNUtils.convertYUVToBitmap(colorArrayYuv, mPreview.pictureAngle);
                resultValues.put(PASSPORT_SCAN_RESULT_INPUT_IMAGE, bmImg);
            }
            // The same listenerCalled guard is used by returnScanResult and cancelScan, so only
            // one of success, failure or cancel reaches the listener per scan.
            if (!listenerCalled) {
                listenerCalled = true;
                // Posted to the main looper so the listener runs on the UI thread; scanListener is
                // read when the task runs, so a listener cleared in the meantime is skipped.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (scanListener != null) {
                            scanListener.onScanFailed(resultValues);
                        }
                    }
                });

            }
            // True tells onPreviewFrame to drop the frame and return its buffer.
            return true;
        }
        return false;
    }


    // The version of the current manager
    public static String PASSPORT_MANAGER_VERSION = "9.0";

    /**
     * These are the keys of the map given to the listener; parseResultToMap puts strings under the
     * text keys and dateToDict maps under the two date keys, and checkTimeout puts a Bitmap under
     * INPUT_IMAGE.
     */
    @Keep
    public final static String PASSPORT_SCAN_RESULT_FIRST_ROW = "PASSPORT_SCAN_RESULT_FIRST_ROW";
    @Keep
    public final static String PASSPORT_SCAN_RESULT_SECOND_ROW = "PASSPORT_SCAN_RESULT_SECOND_ROW";
    @Keep
    public final static String PASSPORT_SCAN_RESULT_NUMBER = "PASSPORT_SCAN_RESULT_NUMBER";
    @Keep
    public final static String PASSPORT_SCAN_RESULT_ID_NUMBER = "PASSPORT_SCAN_RESULT_ID_NUMBER";
    @Keep
    public final static String PASSPORT_SCAN_RESULT_FIRST_NAME = "PASSPORT_SCAN_RESULT_FIRST_NAME";
    @Keep
    public final static String PASSPORT_SCAN_RESULT_LAST_NAME = "PASSPORT_SCAN_RESULT_LAST_NAME";
    @Keep
    public final static String PASSPORT_SCAN_RESULT_DATE_OF_BIRTH = "PASSPORT_SCAN_RESULT_DATE_OF_BIRTH";
    @Keep
    public final static String PASSPORT_SCAN_RESULT_EXPIRATION_DATE = "PASSPORT_SCAN_RESULT_EXPIRATION_DATE";
    @Keep
    public final static String PASSPORT_SCAN_RESULT_NATIONALITY = "PASSPORT_SCAN_RESULT_NATIONALITY";
    @Keep
    public final static String PASSPORT_SCAN_RESULT_ISSUING_COUNTRY = "PASSPORT_SCAN_RESULT_ISSUING_COUNTRY";
    @Keep
    public final static String PASSPORT_SCAN_RESULT_GENDER = "PASSPORT_SCAN_RESULT_GENDER";
    @Keep
    public final static String PASSPORT_SCAN_RESULT_INPUT_IMAGE = "PASSPORT_SCAN_RESULT_INPUT_IMAGE";


    /**
     * Keys of the maps built by dateToDict; each holds an Integer parsed from two digits.
     */
    @Keep
    public static final String kPASSPORT_DATE_DAY = "DAY";
    @Keep
    public static final String kPASSPORT_DATE_MONTH = "MONTH";
    @Keep
    public static final String kPASSPORT_DATE_YEAR = "YEAR";

    // Converts a YYMMDD date string into a map of day, month and year
    private HashMap<String, Object> dateToDict(String dateOfBirth) {
        HashMap<String, Object> date = new HashMap<>();

        // Only a six-character YYMMDD string is parsed; any other length yields an empty map. For
        // example "850312" gives YEAR 85, MONTH 3, DAY 12, with no century added. A non-digit
        // character yields an empty map.
        if (dateOfBirth.length() == 6) {
            String year = dateOfBirth.substring(0, 2);
            String month = dateOfBirth.substring(2, 4);
            String day = dateOfBirth.substring(4, 6);
            try {
                int day_i = Integer.parseInt(day);
                int month_i = Integer.parseInt(month);
                int year_i = Integer.parseInt(year);
                date.put(kPASSPORT_DATE_DAY, day_i);
                date.put(kPASSPORT_DATE_MONTH, month_i);
                date.put(kPASSPORT_DATE_YEAR, year_i);
            } catch (NumberFormatException e) {
                date.clear();
            }
        }

        return date;
    }

    @Override
    protected void setSNOCRInnerProcess() {
        // Most callbacks forward to a native function and pass this manager along; processFrame
        // also converts the native result into the listener map.
        snOCRProcessor = new SNOCRProcessor() {
            @Override
            public void initInfrastructureComponents() throws Exception {
                try {
                    // Any failure is rewrapped in a checked Exception, which init passes on to its
                    // caller.
                    initPassportOCR(PassportOCRManager.this);
                } catch (Exception e) {
                    throw new Exception(e);
                }
            }

            @Override
            public HashMap<String, Object> processFrame(SNByteArray frame) {
                PassportOCRResult result = new PassportOCRResult();
                // Uses angle 0 when no preview exists yet.
                int orientation = 0;
                if (mPreview != null) {
                    orientation = mPreview.pictureAngle;
                }
                // Once finishedScanning is set, the native reader is skipped and result.success
                // stays false, so an empty map is returned, which onPreviewFrame treats as no
                // result.
                if (!finishedScanning) {
                    processPassportOCR(frame, result, orientation, PassportOCRManager.this);
                }
                HashMap<String, Object> resultValues = new HashMap<>();
                // Only a successful read fills the map, so a non-empty map is the success signal
                // for onPreviewFrame.
                if (result.success) {
                    parseResultToMap(result, resultValues);
                }
                return resultValues;
            }


            @Override
            public void processFrameForDebug(SNByteArray frame, String imageFilePath) {
                int orientation = 0;
                if (mPreview != null) {
                    orientation = mPreview.pictureAngle;
                }
                String phoneName = SNUtils.getDeviceName();
                processPassportOCRForDebug(frame, orientation, imageFilePath, phoneName, PassportOCRManager.this);
            }

            @Override
            public int getRequiredSuccessfulFrames() {
                // A fixed count reported to the base processor.
                return 2;
            }

            @Override
            public void deallocInfrastructureComponents() {
                deallocPassportOCR();
            }

            @Override
            public String getOCRManagerName() {
                return PassportOCRManager.class.getSimpleName();
            }
        };
    }

    private void parseResultToMap(PassportOCRResult result, HashMap<String, Object> resultValues) {
        // When a row is shorter than 44 characters its fields keep a single-space placeholder and
        // its date maps stay empty; every key is still put into the map.
        String firstRow = result.firstRow;
        String secondRow = result.secondRow;
        String country = " ";
        String lastName = " ";
        String firstName = " ";
        String gender = " ";
        String passportNumber = " ";
        String nationality = " ";
        String idNumber = " ";
        HashMap<String, Object> dateOfBirth = new HashMap<>();
        HashMap<String, Object> expirationDate = new HashMap<>();

        // In row one, characters 2 to 4 hold the issuing country and 5 to 43 the name, with '<' as
        // filler. Replacing '<' with spaces turns the '<<' separator into a double space, so
        // 'ROE<<ANNA<MAY<<<' trims to 'ROE  ANNA MAY' and splits into last name ROE and first name
        // ANNA MAY.
        if (firstRow.length() >= 44) {
            country = firstRow.substring(2, 5);
            String name = firstRow.substring(5, 44);
            country = country.replace("<", " ");
            country = country.trim();
            name = name.replace("<", " ");
            name = name.trim();
            String[] split_name = name.split("  ");
            if (split_name.length > 1) {
                lastName = split_name[0];
                firstName = split_name[1];
            } else if (split_name.length == 1) {
                firstName = split_name[0];
            }

        }
        // The parsed names are stored on the result object as well as in the map.
        result.setFirstName(firstName);
        result.setLastName(lastName);

        // Row two offsets: 0 to 8 document number, 10 to 12 nationality, 13 to 18 birth date, 20
        // sex, 21 to 26 expiry, 28 to 41 personal number. Positions 9, 19, 27, 42 and 43 are not
        // read.
        if (secondRow.length() >= 44) {
            String passport_number = secondRow.substring(0, 9);
            passport_number = passport_number.replace("<", " ");
            passportNumber = passport_number.trim();

            nationality = secondRow.substring(10, 13);
            nationality = nationality.replace("<", " ");
            nationality = nationality.trim();

            String dateOfBirthString = secondRow.substring(13, 19);
            dateOfBirth = dateToDict(dateOfBirthString);

            gender = secondRow.substring(20, 21);
            String lowerGender = gender.toLowerCase();
            // Any character other than M or F in either case becomes 'U'; for example the filler
            // '<' gives 'U', while a lower-case 'm' is kept as it is.
            if (!lowerGender.contains("m") && !lowerGender.contains("f")) {
                gender = "U";
            }

            String expiryDate = secondRow.substring(21, 27);
            expirationDate = dateToDict(expiryDate);

            idNumber = result.secondRow.substring(28, 42);
            idNumber = idNumber.replace("<", " ");
            idNumber = idNumber.trim();
        }

        resultValues.put(PASSPORT_SCAN_RESULT_FIRST_ROW, firstRow);
        resultValues.put(PASSPORT_SCAN_RESULT_SECOND_ROW, secondRow);
        resultValues.put(PASSPORT_SCAN_RESULT_GENDER, gender);
        resultValues.put(PASSPORT_SCAN_RESULT_ID_NUMBER, idNumber);
        resultValues.put(PASSPORT_SCAN_RESULT_NATIONALITY, nationality);
        resultValues.put(PASSPORT_SCAN_RESULT_NUMBER, passportNumber);
        resultValues.put(PASSPORT_SCAN_RESULT_DATE_OF_BIRTH, dateOfBirth);
        resultValues.put(PASSPORT_SCAN_RESULT_FIRST_NAME, firstName);
        resultValues.put(PASSPORT_SCAN_RESULT_LAST_NAME, lastName);
        resultValues.put(PASSPORT_SCAN_RESULT_EXPIRATION_DATE, expirationDate);
        resultValues.put(PASSPORT_SCAN_RESULT_ISSUING_COUNTRY, country);
        // The frame the native reader stored in result.inputImage is added under INPUT_IMAGE by
        // the inherited helper.
        putSNByteArrayImageInMapAsBitmap(result.inputImage, PASSPORT_SCAN_RESULT_INPUT_IMAGE, resultValues);
    }

    private void resetAndScan() throws Exception {
        // All per-scan flags are reset before native results and timers are cleared, and the
        // preview starts last, so the first new frame sees fresh flags.
        isProcessing = false;
        finishedScanning = false;
        listenerCalled = false;
        firstScan = true;
        clearResults();
        resetTimers();
        try {
            mPreview.startPreview();
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    private void returnScanResult(final HashMap<String, Object> resultValues) {
        // The flag is checked and set on the worker thread before posting, so a later timeout or
        // cancel cannot post a second callback.
        if (!listenerCalled) {
            listenerCalled = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (scanListener != null) {
                        listenerCalled = true;
                        scanListener.onScanSuccess(resultValues);
                    }
                }
            });

        }
    }

    private void stopScan() throws Exception {
        // Set before the preview stops, so frames still arriving and processFrame skip native
        // work.
        finishedScanning = true;
        // Records the final elapsed seconds for the finished scan.
        runningTime = (System.currentTimeMillis() - startTime) / 1000.0;
        try {
            mPreview.cancelFocusing();
            mPreview.stopPreview();
        } catch (Exception e) {
            throw new Exception(e);
        }
    }


    public void testImages(String loadImages, Context context) {
        testImageForDebug(loadImages, context);
    }

    @Keep
    public class PassportOCRResult {

        boolean success;
        String firstRow;
        String secondRow;
        String passportNumber;
        String idNumber;
        String firstName;
        String lastName;
        HashMap<String, Object> dateOfBirth;
        HashMap<String, Object> dateOfExpiry;
        String nationality;
        String issuingCountry;
        String gender;
        SNByteArray inputImage;
        boolean isTruncated;
        SNByteArray cardImage;
        SNByteArray faceImage;

        public PassportOCRResult() {
            // The image holders start as empty SNByteArray objects rather than null.
            inputImage = new SNByteArray();
            cardImage = new SNByteArray();
            faceImage = new SNByteArray();

        }

        public void setCardImage(SNByteArray cardImage) {
            this.cardImage = cardImage;
        }

        public void setDateOfBirth(HashMap<String, Object> dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setDateOfExpiry(HashMap<String, Object> dateOfExpiry) {
            this.dateOfExpiry = dateOfExpiry;
        }

        public void setFaceImage(SNByteArray faceImage) {
            this.faceImage = faceImage;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setFirstRow(String firstRow) {
            this.firstRow = firstRow;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setInputImage(SNByteArray inputImage) {
            this.inputImage = inputImage;
        }

        public void setIssuingCountry(String issuingCountry) {
            this.issuingCountry = issuingCountry;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setPassportNumber(String passportNumber) {
            this.passportNumber = passportNumber;
        }

        public void setSecondRow(String secondRow) {
            this.secondRow = secondRow;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setTruncated(boolean truncated) {
            isTruncated = truncated;
        }

        @Override
        public String toString() {
            return "PassportOCRResult{" +
                    "success=" + success +
                    ", firstRow='" + firstRow + '\'' +
                    ", secondRow='" + secondRow + '\'' +
                    ", passportNumber='" + passportNumber + '\'' +
                    ", idNumber='" + idNumber + '\'' +
                    ", firstName='" + firstName + '\'' +
                    ", lastName='" + lastName + '\'' +
                    ", dateOfBirth='" + dateOfBirth + '\'' +
                    ", dateOfExpiry='" + dateOfExpiry + '\'' +
                    ", nationality='" + nationality + '\'' +
                    ", issuingCountry='" + issuingCountry + '\'' +
                    ", gender='" + gender + '\'' +
                    ", inputImage=" + inputImage +
                    ", isTruncated=" + isTruncated +
                    ", cardImage=" + cardImage +
                    ", faceImage=" + faceImage +
                    '}';
        }
    }


    ///////////////////////////////////////////////////////////
    ///// Interface Implementation
    ///////////////////////////////////////////////////////////

    /**
     * Constructs a new Passport OCR manager
     */

    public PassportOCRManager() {
        // The processor must exist before init, which calls its initInfrastructureComponents.
        setSNOCRInnerProcess();

    }



    @Override
    public void init(FrameLayout previewLayout, Activity activity) throws Exception {
        // The activity is held weakly so the manager does not keep it alive.
        mActivity = new WeakReference<>(activity);
        // Back camera, landscape and a 1280 by 720 preview; with isPortrait false, onPreviewFrame
        // copies frames without rotating them.
        isFront = false;
        isPortrait = false;
        previewShortSide = 720;
        previewLongSide = 1280;
        // Native setup runs before the view is built, and the one-thread executor that
        // onPreviewFrame relies on is created only after both succeed.
        snOCRProcessor.initInfrastructureComponents();
        try {
            buildView(previewLayout);
        } catch (Exception e) {
            throw new Exception(e);
        }
        executorService = Executors.newFixedThreadPool(1);
        mPreview.focusRect = new Rect(-780, 620, 780, 930);
    }

    @Override
    public void startScan() throws Exception {
        try {
            resetAndScan();
        } catch (Exception e) {
            throw new Exception(e);
        }

    }

    @Override
    public void cancelScan() throws Exception {
        // The preview is stopped first; onScanCanceled is then posted unless a success, failure or
        // earlier cancel already claimed the listener.
        try {
            stopScan();
        } catch (Exception e) {
            throw new Exception(e);
        }
        HashMap<String, Object> resultValues = new HashMap<>();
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

    @Override
    public void free() throws Exception {
        // Set first so the camera callback and processFrame stop starting native work while the
        // preview is freed.
        finishedScanning = true;
        try {
            mPreview.free();
        } catch (Exception e) {
            throw new Exception(e);
        }
        // Waits in 50 ms steps for the in-flight frame to finish, so the native reader is not
        // freed while in use; an interrupt ends the wait early by clearing the flag.
        while (isProcessing) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                isProcessing = false;
            }
        }
        snOCRProcessor.deallocInfrastructureComponents();
        finishedScanning = true;
        // After shutdownNow, any later execute is rejected, and onPreviewFrame catches that by
        // clearing isProcessing.
        executorService.shutdownNow();
    }

    @Override
    public SNService getService() {
        return SNService.PASSPORT_OCR;
    }


    @Override
    public void onPreviewFrame(final byte[] frame, final Camera camera) {

        // Keeps one frame in flight: frames that arrive while isProcessing is true skip all work
        // and only return their buffer.
        if (!isProcessing) {
            isProcessing = true;

            // Portrait frames are rotated 90 degrees, or 270 for the front camera, and width and
            // height swap; for example, a 1280 by 720 frame becomes 720 wide and 1280 tall.
            if (isPortrait) {
                byte[] rotated;
                int angle;
                if (isFront) {
                    angle = 270;
                } else {
                    angle = 90;
                }
                rotated = OCRManager.rotateNV21(frame, cameraSize.width, cameraSize.height, angle);
                colorArrayYuv.width = cameraSize.height;
                colorArrayYuv.height = cameraSize.width;
                // The bytes are cloned because the camera buffer is handed back through
                // addCallbackBuffer while the worker still reads colorArrayYuv.
                colorArrayYuv.data = rotated.clone();

            } else {
                colorArrayYuv.width = cameraSize.width;
                colorArrayYuv.height = cameraSize.height;
                colorArrayYuv.data = frame.clone();
            }
            // The first frame of each scan requests focus, and shouldFocus may request it again on
            // later frames.
            if (firstScan) {
                firstScan = false;
                mPreview.requestCameraFocus();

            }
            if (shouldFocus()) {
                mPreview.requestCameraFocus();
            }
            // Each early exit clears isProcessing and returns the buffer so the camera can reuse
            // it. These checks run after the copy, so colorArrayYuv always holds the latest frame
            // for the timeout image.
            if (finishedScanning) {
                isProcessing = false;
                camera.addCallbackBuffer(frame);
                return;
            }
            if (listenerCalled) {
                isProcessing = false;
                camera.addCallbackBuffer(frame);
                return;
            }
            if (checkTimeout()) {
                isProcessing = false;
                camera.addCallbackBuffer(frame);
                return;
            }
            // Frames are read only after focusing has finished and succeeded.
            if (mPreview.isFocusing) {
                isProcessing = false;
                camera.addCallbackBuffer(frame);
                return;
            }
            if (!mPreview.isFocused) {
                isProcessing = false;
                camera.addCallbackBuffer(frame);
                return;
            }
            // Runs on the executor's single worker thread; a non-empty map means a successful
            // read.
            Thread backgroundThread = new Thread() {
                @Override
                public void run() {
                    final HashMap<String, Object> resultMap = snOCRProcessor.processFrame(colorArrayYuv);
                    if (!resultMap.isEmpty()) {
                        // finishedScanning is checked and set before stopScan, so only one worker
                        // result is returned per scan.
                        if (!finishedScanning) {
                            finishedScanning = true;
                            try {
                                stopScan();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            returnScanResult(resultMap);
                        }
                    }
                    // Cleared whether or not a result was found, letting the next frame in.
                    isProcessing = false;
                }
            };
            try {
                backgroundThread.setPriority(Thread.MIN_PRIORITY);
                executorService.execute(backgroundThread);
            } catch (Exception e) {
                isProcessing = false;
            }
        }
        // Reached both after scheduling a frame and when another frame is in flight; the worker
        // reads the clone, not this buffer.
        camera.addCallbackBuffer(frame);

    }
}
