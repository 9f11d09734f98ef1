/*
 * Runs a camera scan of Israeli ID cards by passing preview frames to native recognition code and
 * gathering what it reports back. onPreviewFrame filters each frame by focus, timeout and state
 * flags, then hands a copy to a single-thread executor that calls processIsraelIDOCR. While that
 * call runs, the @Keep methods fill resultValues, scannedType and the glare list, and the
 * SNByteArray image buffers. A finished scan goes through returnScanResult to onScanSuccess, a
 * timeout through checkTimeout to onScanFailed, and a cancel to onScanCanceled, each posted on the
 * main thread and guarded by listenerCalled. init must run before startScan, and free releases
 * native state only after the in-flight frame ends.
 */
package lantabex.ocr.israelid;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.util.SparseArray;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import lantabex.ocr.common.OCRManager;
import lantabex.ocr.common.OCRScanManager;
import lantabex.ocr.common.SNByteArray;
import sellalor.ocr.common.SNFaceQualityStatus;
import lantabex.ocr.common.SNGlareListener;
import lantabex.ocr.common.SNImageTester;
import sellalor.ocr.common.SNImageTesterResults;
import lantabex.ocr.common.SNModelsInitializer;
import lantabex.ocr.common.SNOCRProcessor;
import lantabex.ocr.common.SNUtils;

/**
 * Public class to support Israel ID 2 scan
 */
public final class SNIsraelIDOCRManager extends OCRScanManager {

	/**
	 * Loads the stamp detector and the face detection and rotation models from the given paths,
	 * and receives this manager too; callers take the paths from SNModelsInitializer after its
	 * init methods have prepared the files.
	 */
	static native void initIsraelIDOCR(
			String israelID2StampDetectorJsonFileNamePath,
			String israelID2StampDetectorDatFileNamePath,
			String facePNetJSONFileNamePath,
			String facePNetDATFileNamePath,
			String faceRNetJSONFileNamePath,
			String faceRNetDATFileNamePath,
			String faceONetJSONFileNamePath,
			String faceONetDATFileNamePath,
			String faceRotationEstimatorJSONFileNamePath,
			String faceRotationEstimatorDATFileNamePath,
			SNIsraelIDOCRManager ocrManager);

	static native boolean processIsraelIDOCR(SNByteArray pFrameYuv,
											 int pFrameAngle,
											 SNIsraelIDOCRManager ocrManager);

	/**
	 * Same recognition as processIsraelIDOCR, also given a folder path and the device name; used
	 * only by processFrameForDebug.
	 */
	static native boolean processDebugIsraelIDOCR(SNByteArray pFrameYuv,
												  int pFrameAngle,
												  SNIsraelIDOCRManager ocrManager,
												  String pDebugFolder,
												  String pDeviceName);

    /**
     * Frees native recognition state; free() reaches it through deallocInfrastructureComponents
     * only after isProcessing has cleared.
     */
    static native void deallocIsraelIDOCR();

    /**
     * Clears per-scan native results; resetAndScan calls it before restarting the preview so
     * nothing carries over between scans.
     */
    static native void cleanResultsIsraelIDOCR();

	/**
	 * Receives the ordinals built by setFieldsRequirement(List).
	 */
	static native void setFieldsRequirementCPP(int[] fields);

	@Keep
	public static final String ISRAEL_ID_EXPECTED_ID_TYPE = "ISRAEL_ID_EXPECTED_ID_TYPE";
	private static final String TAG = SNIsraelIDOCRManager.class.getName();

	/**
	 * Ordinal order is the integer field code taken by addStringToResults, for example 1 is
	 * ID_NUMBER and 2 is DATE_OF_BIRTH; code 0 and any unmatched code give an empty field name.
	 */
	enum ISRAEL_ID2_FIELD_STRING {
		ISRAEL_ID2_FIELD_NAME_UNKNOWN,
		ISRAEL_ID2_FIELD_NAME_ID_NUMBER,
		ISRAEL_ID2_FIELD_NAME_DATE_OF_BIRTH,
		ISRAEL_ID2_FIELD_NAME_DATE_OF_ISSUE,
		ISRAEL_ID2_FIELD_NAME_DATE_OF_EXPIRY,
		ISRAEL_ID2_FIELD_NAME_FIRST_NAME,
		ISRAEL_ID2_FIELD_NAME_LAST_NAME,
		ISRAEL_ID2_FIELD_NAME_GENDER,
		ISRAEL_ID2_FIELD_NAME_PLACE_OF_BIRTH
	}

	/**
	 * The ordinal is the int value both for codes read through fromValue and for Parcel transport,
	 * so reordering constants changes both mappings.
	 */
	@Keep
	public enum ISRAEL_ID2_TYPE implements Parcelable {

		ISRAEL_ID2_TYPE_UNKNOWN,
		ISRAEL_ID2_TYPE_BLUE,
		ISRAEL_ID2_TYPE_GREEN,
		ISRAEL_ID2_TYPE_BIOMETRIC_FRONT,
		ISRAEL_ID2_TYPE_BIOMETRIC_BACK,
		ISRAEL_ID2_TYPE_GREEN_OLD,
		ISRAEL_ID2_TYPE_BIOMETRIC;

		public boolean Compare(int value) {
			return this.ordinal() == value;
		}

		/**
		 * Linear search over the seven constants; values outside 0..6, such as -1 or 7, fall back
		 * to UNKNOWN instead of throwing.
		 */
		public static ISRAEL_ID2_TYPE fromValue(int value) {
			for(ISRAEL_ID2_TYPE name : ISRAEL_ID2_TYPE.values())
				if(name.Compare(value))
					return name;
			return ISRAEL_ID2_TYPE_UNKNOWN;
		}

		public static final Creator<ISRAEL_ID2_TYPE> CREATOR = new Creator<ISRAEL_ID2_TYPE>() {
			@Override
			public ISRAEL_ID2_TYPE createFromParcel(Parcel in) {
				// Reads the ordinal written by writeToParcel and indexes values() directly, so it
				// expects an int in range.
				return ISRAEL_ID2_TYPE.values()[in.readInt()];
			}

			@Override
			public ISRAEL_ID2_TYPE[] newArray(int size) {
				return new ISRAEL_ID2_TYPE[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int i) {
			parcel.writeInt(this.ordinal());
		}

		public String toString() {
			return this.name();
		}
	}

	/**
	 * Outcome of each field and validation check; int codes map by ordinal, and fromValue turns
	 * unknown codes into NOT_CHECKED.
	 */
	@Keep
	public enum ISRAEL_ID2_AUTHENTICATION implements Parcelable {

		ISRAEL_ID2_AUTHENTICATION_NOT_CHECKED,    // if the validation not performed
		ISRAEL_ID2_AUTHENTICATION_PASS,			 // if the validation succeed
		ISRAEL_ID2_AUTHENTICATION_FAIL,			 // if the validation failed
		ISRAEL_ID2_AUTHENTICATION_COULD_NOT_DECIDE;		 // if we cant decide in the information that we have

		public boolean Compare(int value) {
			return this.ordinal() == value;
		}

		public static ISRAEL_ID2_AUTHENTICATION fromValue(int value) {
			for(ISRAEL_ID2_AUTHENTICATION name : ISRAEL_ID2_AUTHENTICATION.values())
				if(name.Compare(value))
					return name;
			return ISRAEL_ID2_AUTHENTICATION_NOT_CHECKED;
		}

		public static final Creator<ISRAEL_ID2_AUTHENTICATION> CREATOR = new Creator<ISRAEL_ID2_AUTHENTICATION>() {
			@Override
			public ISRAEL_ID2_AUTHENTICATION createFromParcel(Parcel in) {
				return ISRAEL_ID2_AUTHENTICATION.values()[in.readInt()];
			}

			@Override
			public ISRAEL_ID2_AUTHENTICATION[] newArray(int size) {
				return new ISRAEL_ID2_AUTHENTICATION[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int i) {
			parcel.writeInt(this.ordinal());
		}

		public String toString() {
			// Strips the common prefix, so ISRAEL_ID2_AUTHENTICATION_PASS prints as PASS.
			return super.toString().replace("ISRAEL_ID2_AUTHENTICATION_", "");
		}
	}

	/**
	 * Expected israel id OCR results keys list.
	 */
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_ID_TYPE = "ISRAEL_ID_SCAN_RESULT_ID_TYPE";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_ID_NUMBER = "ISRAEL_ID_SCAN_RESULT_ID_NUMBER";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_ID_NUMBER_SIZE_VALID = "ISRAEL_ID_SCAN_RESULT_ID_NUMBER_SIZE_VALID";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_ID_NUMBER_CHECKSUM_VALID = "ISRAEL_ID_SCAN_RESULT_ID_NUMBER_CHECKSUM_VALID";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_IMAGE_COLORFUL_VALID = "ISRAEL_ID_SCAN_RESULT_IMAGE_COLORFUL_VALID";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_IMAGE_COLORFUL_VALID_BACK = "ISRAEL_ID_SCAN_RESULT_IMAGE_COLORFUL_VALID_BACK";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_TEMPLATE_MATCHING_VALID = "ISRAEL_ID_SCAN_RESULT_TEMPLATE_MATCHING_VALID";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_TEMPLATE_MATCHING_VALID_BACK = "ISRAEL_ID_SCAN_RESULT_TEMPLATE_MATCHING_VALID_BACK";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_DATE_OF_BIRTH = "ISRAEL_ID_SCAN_RESULT_DATE_OF_BIRTH";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_DATE_OF_ISSUE = "ISRAEL_ID_SCAN_RESULT_DATE_OF_ISSUE";
	/**
	 * The *_VALID keys and MINOR_CARD_GIVEN_FOR_5_YEARS hold ISRAEL_ID2_AUTHENTICATION values
	 * stored by addValidationFieldToResult.
	 */
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_DATE_OF_ISSUE_VALID = "ISRAEL_ID_SCAN_RESULT_DATE_OF_ISSUE_VALID";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_DATE_OF_EXPIRY = "ISRAEL_ID_SCAN_RESULT_DATE_OF_EXPIRY";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_DATE_OF_EXPIRY_VALID = "ISRAEL_ID_SCAN_RESULT_DATE_OF_EXPIRY_VALID";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_FACE_POSITION_VALID = "ISRAEL_ID_SCAN_RESULT_FACE_POSITION_VALID";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_FACE_SIZE_VALID = "ISRAEL_ID_SCAN_RESULT_FACE_SIZE_VALID";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_FACE_ROTATION_VALID = "ISRAEL_ID_SCAN_RESULT_FACE_ROTATION_VALID";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_SYMBOLS_ON_FACE_IMAGE_VALID = "ISRAEL_ID_SCAN_RESULT_SYMBOLS_ON_FACE_IMAGE_VALID";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_FIRST_NAME = "ISRAEL_ID_SCAN_RESULT_FIRST_NAME";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_LAST_NAME = "ISRAEL_ID_SCAN_RESULT_LAST_NAME";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_GENDER = "ISRAEL_ID_SCAN_RESULT_GENDER";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_PLACE_OF_BIRTH = "ISRAEL_ID_SCAN_RESULT_PLACE_OF_BIRTH";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_MINOR_CARD_GIVEN_FOR_5_YEARS = "ISRAEL_ID_SCAN_RESULT_MINOR_CARD_GIVEN_FOR_5_YEARS";
	/**
	 * Holds a Bitmap, set only for BLUE, GREEN, GREEN_OLD and BIOMETRIC_FRONT cards with a
	 * non-empty face buffer.
	 */
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_FACE_IMAGE = "ISRAEL_ID_SCAN_RESULT_FACE_IMAGE";
	/**
	 * Holds an SNFaceQualityStatus set by addFaceQualityStatusEnum.
	 */
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_FACE_QUALITY_STATUS = "ISRAEL_ID_SCAN_RESULT_FACE_QUALITY_STATUS";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_CARD_IMAGE_FRONT = "ISRAEL_ID_SCAN_RESULT_CARD_IMAGE_FRONT";
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_CARD_IMAGE_BIO_BACK = "ISRAEL_ID_SCAN_RESULT_CARD_IMAGE_BIO_BACK";
	/**
	 * Holds a Bitmap of the last camera frame on timeout, or of inputImageArray in testImageIsrID.
	 */
	@Keep
	public static final String ISRAEL_ID_SCAN_RESULT_INPUT_IMAGE = "ISRAEL_ID_SCAN_RESULT_INPUT_IMAGE";

	/**
	 * Passed as both flags to initFaceDetectorModels; initInfrastructureComponents sets it false
	 * only after a successful face model init, so a failed first attempt retries with true.
	 */
	private boolean firstTimeInitFaceDetectorInIsraelID = true;

	/**
	 * variable that used for the JNI Load.
	 */
	@Keep
	private SNByteArray inputImageArray=new SNByteArray();
	/**
	 * Face crop buffer that this class only reads; it is converted as RGBA, and a zero width or
	 * height means no face image is published.
	 */
	@Keep
	private SNByteArray faceImageArray=new SNByteArray();
	/**
	 * Whole-card buffer, published under CARD_IMAGE_FRONT for every card type when both dimensions
	 * are positive.
	 */
	@Keep
	private SNByteArray cardImageArray=new SNByteArray();

	// Map CPP enums to javaKeys
	private SparseArray<String> cppValidationEnumToResultKeysConnectingMap;

	/**
	 * One map shared across threads: add callbacks write it on the executor thread, and the same
	 * instance goes to the listener on the main thread. Each frame clears it, so a result holds
	 * only the last processed frame's fields plus the images added afterwards.
	 */
	private HashMap<String, Object> resultValues;

	public static String ISRAEL_ID_MANAGER_VERSION = "1.1";

	/**
	 * Last type reported by addIdTypeEnum; it decides whether a face image is attached to the
	 * result.
	 */
	private ISRAEL_ID2_TYPE scannedType = ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_UNKNOWN;

    private SNGlareListener glareListener;
    /**
     * Collects points from onGlarePointFound until onAllGlarePointsFound hands them out and
     * empties the list.
     */
    private List<Point> glaredPoints = new ArrayList<>();

	/**
	 * Constructor
	 */
	public SNIsraelIDOCRManager() {
		// The processor has to exist before init() calls initInfrastructureComponents; the 20
		// second timeout is checked on each frame by checkTimeout.
		initOCRProcessor();
		resultValues = new HashMap<>();
		setTimeoutInSeconds(20.0);
		initConnectionBetweenCppEnumsToResultKeys();
	}

	/**
	 * listenerCalled is set right away rather than in the posted runnable, so a returnScanResult
	 * or checkTimeout running before the post is delivered posts nothing more.
	 */
	private void callListenerCancelMethod() {
		listenerCalled = true;
		// Call the listener in the Main UI Thread
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
			// The null check runs at delivery time on the main thread, so a listener cleared after
			// posting is skipped.
			if (scanListener != null) {
				scanListener.onScanCanceled();
			}
			}
		});
	}

	/**
	 * The index is the validation code handed to addValidationFieldToResult; for example code 6
	 * with value 1 stores ID_NUMBER_CHECKSUM_VALID as PASS.
	 */
	private void initConnectionBetweenCppEnumsToResultKeys() {
		cppValidationEnumToResultKeysConnectingMap = new SparseArray<>();

		cppValidationEnumToResultKeysConnectingMap.put(0, ISRAEL_ID_SCAN_RESULT_DATE_OF_ISSUE_VALID);
		cppValidationEnumToResultKeysConnectingMap.put(1, ISRAEL_ID_SCAN_RESULT_DATE_OF_EXPIRY_VALID);
		cppValidationEnumToResultKeysConnectingMap.put(2, ISRAEL_ID_SCAN_RESULT_IMAGE_COLORFUL_VALID);
		cppValidationEnumToResultKeysConnectingMap.put(3, ISRAEL_ID_SCAN_RESULT_MINOR_CARD_GIVEN_FOR_5_YEARS);
		cppValidationEnumToResultKeysConnectingMap.put(4, ISRAEL_ID_SCAN_RESULT_TEMPLATE_MATCHING_VALID);
		cppValidationEnumToResultKeysConnectingMap.put(5, ISRAEL_ID_SCAN_RESULT_ID_NUMBER_SIZE_VALID);
		cppValidationEnumToResultKeysConnectingMap.put(6, ISRAEL_ID_SCAN_RESULT_ID_NUMBER_CHECKSUM_VALID);
		cppValidationEnumToResultKeysConnectingMap.put(7, ISRAEL_ID_SCAN_RESULT_FACE_SIZE_VALID);
		cppValidationEnumToResultKeysConnectingMap.put(8, ISRAEL_ID_SCAN_RESULT_FACE_POSITION_VALID);
		cppValidationEnumToResultKeysConnectingMap.put(9, ISRAEL_ID_SCAN_RESULT_FACE_ROTATION_VALID);
		cppValidationEnumToResultKeysConnectingMap.put(10, ISRAEL_ID_SCAN_RESULT_SYMBOLS_ON_FACE_IMAGE_VALID);

	}

	private void initOCRProcessor() {
		snOCRProcessor = new SNOCRProcessor() {

			// Uses angle 0 when no preview exists yet, as happens when frames are processed
			// without the camera view.
			private int getPictureAngle() {
				return (mPreview != null) ? mPreview.pictureAngle : 0;
			}

			@Override
			public void initInfrastructureComponents() throws Exception {

				SNModelsInitializer ocrModels = new SNModelsInitializer();
				// Israel ID models are prepared before the face models, and both before the native
				// init that reads their paths.
				ocrModels.initIsraelID2Models(mActivity.get());

				if(ocrModels.initFaceDetectorModels(mActivity.get(),
								firstTimeInitFaceDetectorInIsraelID,
								firstTimeInitFaceDetectorInIsraelID)) {
					firstTimeInitFaceDetectorInIsraelID = false; // init the face detector should be performed only once
				}
				// Any native init failure is wrapped and rethrown, so init() fails before building
				// the view or the executor.
				try {
					initIsraelIDOCR(ocrModels.getIsraelID2StampDetectorJsonPath(),
							ocrModels.getIsraelID2StampDetectorDatPath(),
							ocrModels.getFacePnetJSONFileNamePath(),
							ocrModels.getFacePnetDATFileNamePath(),
							ocrModels.getFaceRnetJSONFileNamePath(),
							ocrModels.getFaceRnetDATFileNamePath(),
							ocrModels.getFaceOnetJSONFileNamePath(),
							ocrModels.getFaceOnetDATFileNamePath(),
							ocrModels.getFaceRotationEstimatorJSONFileNamePath(),
							ocrModels.getFaceRotationEstimatorDATFileNamePath(),
							SNIsraelIDOCRManager.this);
				} catch (Exception e) {
					e.printStackTrace();
					throw new Exception(e);
				}

			}

			@Override
			public String getOCRManagerName() {
				return SNIsraelIDOCRManager.class.getSimpleName();
			}

			@Override
			public HashMap<String, Object> processFrame(SNByteArray frameYuv) {
				// Clears first so this frame's callbacks start from an empty map; it returns null
				// because results go to the listener through returnScanResult.
				resultValues.clear();
				if(!finishedScanning) {
					boolean isFinished = processIsraelIDOCR(frameYuv,
															getPictureAngle(),
															SNIsraelIDOCRManager.this);

					if (isFinished) {
						returnScanResult();
					}
				}

				return null;
			}

			@Override
			public void processFrameForDebug(SNByteArray frameYuv, String debugPath) {
				processDebugIsraelIDOCR(frameYuv,
										getPictureAngle(),
										SNIsraelIDOCRManager.this,
										debugPath,
										OCRManager.getDeviceName());
			}

			@Override
			public int getRequiredSuccessfulFrames() {
				// One finished frame is enough for a result.
				return 1;
			}

			@Override
			public void deallocInfrastructureComponents() {
				deallocIsraelIDOCR();
			}
		};
	}

	/**
	 * Executor-side path used by onPreviewFrame; same steps as the processor's processFrame, but
	 * it reads mPreview.pictureAngle directly, so it expects the preview to exist.
	 */
	private void processFrame(SNByteArray frameYuv) {
		resultValues.clear();
		if (!finishedScanning) {
			boolean isFinished = processIsraelIDOCR(frameYuv, mPreview.pictureAngle, this);
			if (isFinished) {
				returnScanResult();
			}
		}
	}

	/**
	 * Flags are cleared before the preview restarts so the first delivered frame is processed and
	 * triggers a focus request through firstScan; timers are reset so checkTimeout measures from
	 * this start.
	 */
	private void resetAndScan() throws Exception {
		isProcessing = false;
		finishedScanning = false;
		listenerCalled = false;
		firstScan = true;

		resetTimers();
		cleanResultsIsraelIDOCR();

		try{
			mPreview.startPreview();
		}catch(Exception e){
			e.printStackTrace();
			throw new Exception(e);
		}
	}

	/**
	 * method to return the result to the user by Listener.
	 * This method should be called only if isFinished is true
	 */
	private void returnScanResult() {

        // Set first so frames arriving during the stop return early in onPreviewFrame.
        finishedScanning = true;

		try {
			// A failed stop is only logged; the results are still delivered.
			stopScan();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 	send back all the data to its user
		//----   sending the images

		// get face image only for the card types that carry one
		if(		scannedType == ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BIOMETRIC_FRONT ||
				scannedType == ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_GREEN ||
				scannedType == ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BLUE || scannedType == ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_GREEN_OLD){
			// Zero dimensions mean no crop was produced for this frame, and the face key is then
			// left out.
			if(faceImageArray.width > 0 && faceImageArray.height > 0){
				Bitmap faceImage = SNUtils.convertRGBASNByteArrayToBitmapARGB(faceImageArray);
				resultValues.put(ISRAEL_ID_SCAN_RESULT_FACE_IMAGE,faceImage);
			}
		}



		// get card image in all cases
		if(cardImageArray.width > 0 && cardImageArray.height > 0){
			Bitmap cardImage = SNUtils.convertRGBASNByteArrayToBitmapARGB(cardImageArray);
			resultValues.put(ISRAEL_ID_SCAN_RESULT_CARD_IMAGE_FRONT,cardImage);
		}

		// The check and set keep a cancel or timeout that already reported from being followed by
		// a success callback.
		if (!listenerCalled) {
			listenerCalled = true;
			// Call the listener in the Main UI Thread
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

	/**
	 * Maps a field code and four authentication codes into a SNIsraelIDScanResultField; for
	 * example fieldNameInt 2 stores it under DATE_OF_BIRTH. Unknown authentication codes become
	 * NOT_CHECKED, an unmatched field code stores under the empty key, and a repeated code
	 * overwrites the earlier value.
	 */
	@Keep
	public void addStringToResults(int fieldNameInt,
								   int fontAuthentication,
								   int alignmentAuthenticationX,
								   int alignmentAuthenticationY,
								   int characterSizeAuthentication,
								   String fieldStringValue) {

		String fieldName = "";
		if(fieldNameInt == ISRAEL_ID2_FIELD_STRING.ISRAEL_ID2_FIELD_NAME_ID_NUMBER.ordinal()) {
			fieldName = ISRAEL_ID_SCAN_RESULT_ID_NUMBER;
		}
		else if(fieldNameInt == ISRAEL_ID2_FIELD_STRING.ISRAEL_ID2_FIELD_NAME_DATE_OF_BIRTH.ordinal()) {
			fieldName = ISRAEL_ID_SCAN_RESULT_DATE_OF_BIRTH;
		}
		else if(fieldNameInt == ISRAEL_ID2_FIELD_STRING.ISRAEL_ID2_FIELD_NAME_DATE_OF_ISSUE.ordinal()) {
			fieldName = ISRAEL_ID_SCAN_RESULT_DATE_OF_ISSUE;
		}
		else if(fieldNameInt == ISRAEL_ID2_FIELD_STRING.ISRAEL_ID2_FIELD_NAME_DATE_OF_EXPIRY.ordinal()) {
			fieldName = ISRAEL_ID_SCAN_RESULT_DATE_OF_EXPIRY;
		}
		else if(fieldNameInt == ISRAEL_ID2_FIELD_STRING.ISRAEL_ID2_FIELD_NAME_FIRST_NAME.ordinal()) {
			fieldName = ISRAEL_ID_SCAN_RESULT_FIRST_NAME;
		}
		else if(fieldNameInt == ISRAEL_ID2_FIELD_STRING.ISRAEL_ID2_FIELD_NAME_LAST_NAME.ordinal()) {
			fieldName = ISRAEL_ID_SCAN_RESULT_LAST_NAME;
		}
		else if(fieldNameInt == ISRAEL_ID2_FIELD_STRING.ISRAEL_ID2_FIELD_NAME_GENDER.ordinal()) {
			fieldName = ISRAEL_ID_SCAN_RESULT_GENDER;
		}
		else if(fieldNameInt == ISRAEL_ID2_FIELD_STRING.ISRAEL_ID2_FIELD_NAME_PLACE_OF_BIRTH.ordinal()) {
			fieldName = ISRAEL_ID_SCAN_RESULT_PLACE_OF_BIRTH;
		}

		SNIsraelIDScanResultField field = new SNIsraelIDScanResultField(fieldStringValue);

		// add fonts
		field.setFontAuthentication(ISRAEL_ID2_AUTHENTICATION.fromValue(fontAuthentication));

		//add alignment
		field.setAlignmentAuthenticationX(ISRAEL_ID2_AUTHENTICATION.fromValue(alignmentAuthenticationX));
		field.setAlignmentAuthenticationY(ISRAEL_ID2_AUTHENTICATION.fromValue(alignmentAuthenticationY));

		// add character size
		field.setCharacterSizeAuthentication(ISRAEL_ID2_AUTHENTICATION.fromValue(characterSizeAuthentication));

		resultValues.put(fieldName, field);
	}

	@Keep
	public void addValidationFieldToResult(int validationField, int validationValueInt) {

		// The map is built in the constructor; a code outside 0..10 gets null from
		// SparseArray.get, and HashMap then stores the value under a null key.
		if(cppValidationEnumToResultKeysConnectingMap != null) {
			String key = cppValidationEnumToResultKeysConnectingMap.get(validationField);
			resultValues.put(key, ISRAEL_ID2_AUTHENTICATION.fromValue(validationValueInt));
		}
	}

	@Keep
	public void addIdTypeEnum(int idTypeInt) {
		// The type is kept both in the field, for choosing images, and in the map, for the
		// listener.
		scannedType = ISRAEL_ID2_TYPE.fromValue(idTypeInt);

		resultValues.put(ISRAEL_ID_SCAN_RESULT_ID_TYPE, ISRAEL_ID2_TYPE.fromValue(idTypeInt));
	}

	@Keep
	public void addFaceQualityStatusEnum(int faceQualityStatus) {

		// Indexes values() directly, so the code must be a valid SNFaceQualityStatus ordinal or
		// ArrayIndexOutOfBoundsException is thrown.
		resultValues.put(ISRAEL_ID_SCAN_RESULT_FACE_QUALITY_STATUS,
				SNFaceQualityStatus.values()[faceQualityStatus]);
	}

    @Keep
	public void setFieldsRequirement(SNIsraelIDFieldName... fieldNames)
	{
		setFieldsRequirement(Arrays.asList(fieldNames));
	}

	public void setGlareListener(SNGlareListener listener) {
	    glareListener = listener;
    }

	@Keep
    public void onGlarePointFound(int x, int y) {
        // Points accumulate across calls, with no upper limit, until the next flush.
        glaredPoints.add(new Point(x,y));
    }

    @Keep
    public void onAllGlarePointsFound(float percentage) {

        // The listener gets a copy, so clearing afterwards leaves its list intact; with no
        // listener the points are still discarded.
        if (glareListener != null)
            glareListener.onGlareFound(new ArrayList<>(this.glaredPoints),percentage);

        this.glaredPoints.clear();
    }

	@Keep
	public void setFieldsRequirement(List<SNIsraelIDFieldName> fieldsList)
	{
		// Sends each SNIsraelIDFieldName ordinal in list order, so the order of that enum's
		// constants is the contract; an empty list sends an empty array.
		int fieldsCount = fieldsList.size();
		int[] fieldsArray = new int[fieldsCount];
		int i = 0;
		for (SNIsraelIDFieldName f : fieldsList)
			fieldsArray[i++] = f.ordinal();
		setFieldsRequirementCPP(fieldsArray);
	}

	/**
	 * Used to cancel the scanning procedure.
	 *
	 * @throws Exception If the camera referance is not valid or the camera is not initiallize
	 * (<code>init()</code>)
	 */
	@Override
	public void cancelScan() throws Exception {
		// Handle a case that the scan is finished but the listener is still not called because is
		// still on UI queue
		if (listenerCalled) {
			// The stop has already happened in returnScanResult or checkTimeout, and their result
			// is the scan's only callback, so no cancel is posted.
			return;
		}
		try{
			stopScan();
		}catch(Exception e){
			e.printStackTrace();
			throw new Exception(e);
		}
		// A failed stop is rethrown before this point, so no cancel callback is posted in that
		// case.
		if(!listenerCalled) {
			callListenerCancelMethod();
		}
	}

	/**
	 * runningTime becomes seconds: started at 1000 ms and checked at 21500 ms gives 20500 ms, then
	 * 20.5, which exceeds 20.0 and ends the scan. The last frame copied in onPreviewFrame goes in
	 * as the input image, and true is returned whether or not a failure callback was posted.
	 */
	boolean checkTimeout() {
		runningTime = System.currentTimeMillis()-startTime;
		runningTime/=1000.0;
		if(runningTime>timeoutInSeconds){
			try {
				stopScan();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if(colorArrayYuv.width > 0 && colorArrayYuv.height > 0){
				Bitmap inputImage = SNUtils.convertYUVToBitmap(colorArrayYuv,mPreview.pictureAngle);
				resultValues.put(ISRAEL_ID_SCAN_RESULT_INPUT_IMAGE,inputImage);
			}

			if (!listenerCalled) {
				listenerCalled = true;
				// Call the listener in the Main UI Thread
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (scanListener != null) {
							scanListener.onScanFailed(SNIsraelIDOCRManager.this.resultValues);
						}
					}
				});
			}

			return true;
		}
		return false;
	}

	public SNImageTesterResults testImageIsrID(Bitmap testImage) {

		// A one-element array so the anonymous tester can change the count.
		final int[] numberOfTimes = {0}; // counts the repeated processing attempts
		resultValues.clear();
		return testImage(testImage, new SNImageTester() {
			@Override
			public void initManager() {
				SNModelsInitializer ocrModels = new SNModelsInitializer();
				try {
					ocrModels.initFaceDetectorModels(mActivity.get(),
							firstTimeInitFaceDetectorInIsraelID,
							firstTimeInitFaceDetectorInIsraelID);
					ocrModels.initIsraelID2Models(mActivity.get());
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					initIsraelIDOCR(ocrModels.getIsraelID2StampDetectorJsonPath(),
							ocrModels.getIsraelID2StampDetectorDatPath(),
							ocrModels.getFacePnetJSONFileNamePath(),
							ocrModels.getFacePnetDATFileNamePath(),
							ocrModels.getFaceRnetJSONFileNamePath(),
							ocrModels.getFaceRnetDATFileNamePath(),
							ocrModels.getFaceOnetJSONFileNamePath(),
							ocrModels.getFaceOnetDATFileNamePath(),
							ocrModels.getFacePoseEstimatorJSONFileNamePath(),
							ocrModels.getFacePoseEstimatorDATFileNamePath(),
							SNIsraelIDOCRManager.this);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public SNImageTesterResults processImage(SNByteArray frame) {
				boolean isFinished = processIsraelIDOCR(frame, 0, SNIsraelIDOCRManager.this);

				// Trace: an unfinished first pass sets the count to 1 and recurses; the second
				// pass runs the native code again and then returns an empty result map whatever it
				// reports, so there are at most two passes.
				if (numberOfTimes[0] > 0) {
					HashMap<String, Object> tResultValues = new HashMap<>();
					return new SNImageTesterResults(testImage, tResultValues);
				}

				// Unlike returnScanResult, this path also attaches the native input image and does
				// not stop any preview.
				if (isFinished) {
					//---- sending the images
					if(inputImageArray.width > 0 && inputImageArray.height > 0){
						Bitmap inputImage = SNUtils.convertRGBASNByteArrayToBitmapARGB(inputImageArray);
						resultValues.put(ISRAEL_ID_SCAN_RESULT_INPUT_IMAGE,inputImage);
					}

					// get face image only for the card types that carry one
					if(scannedType == ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BIOMETRIC_FRONT ||
							scannedType == ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_GREEN_OLD ||
							scannedType == ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_GREEN ||
							scannedType == ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BLUE)
					{
						if(faceImageArray.width > 0 && faceImageArray.height > 0)
						{
							Bitmap faceImage = SNUtils.convertRGBASNByteArrayToBitmapARGB(faceImageArray);
							resultValues.put(ISRAEL_ID_SCAN_RESULT_FACE_IMAGE,faceImage);
						}
					}

					// get card image in all cases
					if(cardImageArray.width > 0 && cardImageArray.height > 0){
						Bitmap cardImage = SNUtils.convertRGBASNByteArrayToBitmapARGB(cardImageArray);
						resultValues.put(ISRAEL_ID_SCAN_RESULT_CARD_IMAGE_FRONT,cardImage);
					}

					return new SNImageTesterResults(testImage, resultValues);

				} else {
					numberOfTimes[0]++;
					return processImage(frame);
				}
			}
		});
	}

	@Override
	public void free() throws Exception{
		// Set first so onPreviewFrame stops sending frames to the executor.
		finishedScanning = true;
		try{
			mPreview.free();
		}catch(Exception e){
			e.printStackTrace();
			throw new Exception(e);
		}
		// Waits in 50 ms steps for the in-flight frame to clear isProcessing, so native state is
		// not freed mid-frame; an interrupt abandons the wait.
		while (isProcessing) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
				isProcessing = false;
			}
		}
		snOCRProcessor.deallocInfrastructureComponents();
		// After shutdownNow, execute calls in onPreviewFrame throw, and that catch resets
		// isProcessing.
		executorService.shutdownNow();
	}

	private void stopScan() throws Exception{
		finishedScanning = true;
		// Records the final run time in seconds at the moment of stopping.
		runningTime = System.currentTimeMillis()-startTime;
		runningTime/=1000.0;
		try{
			mPreview.cancelFocusing();
			mPreview.stopPreview();
		}catch(Exception e){
			e.printStackTrace();
			throw new Exception(e);
		}

	}

	private void testImageDebug(Context context){
		testImageForDebug("israelid",context);
	}


	@Override
	public void init(final FrameLayout previewHolder, Activity context) throws Exception {

		// A weak reference, so holding the manager does not keep the Activity alive.
		mActivity = new WeakReference<>(context);
		isFront = false;
		isPortrait = false;

		// Requested preview size, landscape, back camera.
		previewShortSide = 720;
		previewLongSide = 1280;

		// Models load on the calling thread before the view is built, so a slow load blocks that
		// thread and a failure throws from init.
		snOCRProcessor.initInfrastructureComponents();

		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			try {
				// buildView errors are only logged, so init can return with no preview in place.
				buildView(previewHolder);
			} catch (Exception e) {
				e.printStackTrace();
			}
			}
		});

		// A single worker means at most one frame is in native code at a time, alongside the
		// isProcessing flag.
		executorService = Executors.newFixedThreadPool(1);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPreviewFrame(byte[] cameraData, Camera camera) {
		// isProcessing drops frames while one is being processed; every early return clears it and
		// gives the buffer back to the camera.
		if (!isProcessing) {
			isProcessing = true;
			colorArrayYuv.width = cameraSize.width;
			colorArrayYuv.height = cameraSize.height;
			// A copy is needed because the buffer is returned to the camera through
			// addCallbackBuffer and reused; the copy stays valid for the worker and for
			// checkTimeout's input image.
			colorArrayYuv.data = cameraData.clone();
			if (firstScan) {
				firstScan = false;
				mPreview.requestCameraFocus();
			}

			if (shouldFocus()) {
				mPreview.requestCameraFocus();
			}

			if (finishedScanning) {
				isProcessing = false;
				camera.addCallbackBuffer(cameraData);
				return;
			}

			if (listenerCalled) {
				isProcessing = false;
				camera.addCallbackBuffer(cameraData);
				return;
			}

			if (checkTimeout()) {
				isProcessing = false;
				camera.addCallbackBuffer(cameraData);
				return;
			}

			if (mPreview.isFocusing) {
				isProcessing = false;
				camera.addCallbackBuffer(cameraData);
				return;
			}

			// Frames are processed only when focus has finished and succeeded.
			if (!mPreview.isFocused) {
				isProcessing = false;
				camera.addCallbackBuffer(cameraData);
				return;
			}

			Thread t = new Thread() {
				public void run() {
				processFrame(colorArrayYuv);
				// Cleared after processFrame returns so the next preview frame can be taken.
				isProcessing = false;
				}
			};
			try {
				t.setPriority(Thread.MIN_PRIORITY);
				executorService.execute(t);
			} catch (Exception e) {
				e.printStackTrace();
				isProcessing = false;
			}
		}

		// Reached both when a frame is dispatched and when one is skipped because another is in
		// progress.
		camera.addCallbackBuffer(cameraData);
	}


	/**
	 * Used to start scanning procedure.
	 *
	 * @throws Exception If the camera referance is not valid or the camera is not initiallize
	 * (<code>init()</code>)
	 */
	@Override
	public void startScan() throws Exception {
		try{
			// Failures from resetAndScan, such as a preview that will not start, are wrapped again
			// and passed to the caller.
			resetAndScan();
		}catch(Exception e){
			e.printStackTrace();
			throw new Exception(e);
		}
	}

}
