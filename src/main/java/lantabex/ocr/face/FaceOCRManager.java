/*
 * Runs a face scan over the camera preview, with the per-frame work delegated to an
 * `SNOCRProcessor` built in the constructor. `init` builds the view, resolves the face detector
 * model paths, initializes the native detector and creates a one-thread executor. Each preview
 * frame is copied, and rotated in portrait mode. It is skipped during the first
 * `timeUntilFaceDetection` seconds, while focusing, or while unfocused on the back camera;
 * otherwise the processor runs it on the executor, and a non-empty result is posted as success on
 * the main thread. `findFaceImage(Bitmap)` detects a face in a still image using the same native
 * state. `pauseScan` and `resetAndScan` stop and restart the preview, and `free` waits for the
 * in-flight frame before releasing native state.
 */
package lantabex.ocr.face;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executors;

import lantabex.ocr.common.OCRManager;
import lantabex.ocr.common.OCRScanManager;
import lantabex.ocr.common.SNByteArray;
import lantabex.ocr.common.SNModelsInitializer;
import lantabex.ocr.common.SNOCRProcessor;
import lantabex.ocr.common.SNUtils;

public class FaceOCRManager extends OCRScanManager {

	/**
	 * Map key under which a found face is returned as a bitmap.
	 */
	public static final String	FACE_SCAN_RESULT_FACE_IMAGE		= "FACE_SCAN_RESULT_FACE_IMAGE";
	public static final String	FACE_SCAN_RESULT_INPUT_IMAGE	= "FACE_SCAN_RESULT_INPUT_IMAGE";

	private static final String	TAG								= FaceOCRManager.class.getName();

	public static String		FACE_MANAGER_VERSION			= "3.2";

	/**
	 * Passed to the model initializer, and cleared together with `firstTimeInitFaceDetector` when
	 * the initializer reports deferred initialization.
	 */
	private boolean				firstTimeInit					= true;

    /**
     * Seconds after `startScan` before frames are processed; `init` sets it to 2.0.
     */
    float                       timeUntilFaceDetection;

    /**
     * Output buffer shared by the native `process` and `findFaceImage` calls. It is allocated in
     * `init`, so both calls need `init` first.
     */
    private SNByteArray         faceImageResult;

	static native void dealloc();

	/**
	* Attempts to find face image in the given image.
	*
	* @param input A SNByteArray of a source image from which the face will be searched. Must be
	*              converted to RGBA.
	* @param output A SNByteArray containing a RGBA face image (to be converted by the calling
	*              method) if face is found, not set otherwise.
	* @param manager A Java class to reference to return stuff from cpp
	* @return True if face is found in input image, false otherwise.
	*/
	static native boolean findFaceImage(SNByteArray input,
										SNByteArray output,
										FaceOCRManager manager);

	static native void init(FaceOCRManager fom,
							String facePnetJSONFileNamePath,
							String facePnetDATFileNamePath,
							String faceRnetJSONFileNamePath,
							String faceRnetDATFileNamePath,
							String faceOnetJSONFileNamePath,
							String faceOnetDATFileNamePath);

	static native boolean process(SNByteArray arrayYuv,
                                  SNByteArray outputImage,
                                  int pictureAngleInDegrees,
								  FaceOCRManager faceOCRManager);

	private void setOCRProcessor() {
		snOCRProcessor =  new SNOCRProcessor() {
			@Override
			public void initInfrastructureComponents() throws Exception {
				SNModelsInitializer models = new SNModelsInitializer();

				try {

					// The return value reports whether model setup was deferred; in that case both
					// first-time flags are cleared.
					boolean bInitializationDeferred = models.initFaceDetectorModels(mActivity.get(), firstTimeInit, firstTimeInitFaceDetector);

					if( bInitializationDeferred )
					{
						firstTimeInit = false;
						firstTimeInitFaceDetector = false;
					}

					// Without model paths the native detector is not initialized, and this returns
					// without error.
					if( !models.areFaceModelPathsAvailable() )
					{
						return;
					}

					init(FaceOCRManager.this,
						 models.getFacePnetJSONFileNamePath(),
						 models.getFacePnetDATFileNamePath(),
						 models.getFaceRnetJSONFileNamePath(),
						 models.getFaceRnetDATFileNamePath(),
						 models.getFaceOnetJSONFileNamePath(),
						 models.getFaceOnetDATFileNamePath());
				} catch (Exception e) {
					throw new Exception(e);
				}
			}

			@Override
			public void deallocInfrastructureComponents() {
				FaceOCRManager.dealloc();
			}

			@Override
			public int getRequiredSuccessfulFrames() {
				// Returns a fixed value of 2.
				return 2;
			}

			@Override
			public String getOCRManagerName() {
				return FaceOCRManager.class.getSimpleName();
			}

			@Override
			public HashMap<String, Object> processFrame(SNByteArray dataYuv) {
				final HashMap<String, Object> resultValues = new HashMap<>();
                int pictureAngle = 0;

				if (mPreview != null) {
                    pictureAngle = mPreview.pictureAngle;
                }

				if (process(dataYuv, faceImageResult, pictureAngle, FaceOCRManager.this)) {
					putSNByteArrayImageInMapAsBitmap(faceImageResult, FACE_SCAN_RESULT_FACE_IMAGE,
							resultValues);
				}
				return resultValues;
			}

			@Override
			public void processFrameForDebug(SNByteArray processedFrameByteArray, String snapshotFileNamePrefix){

			}
		};
	}

	@Override
	public void cancelScan() throws Exception {
		// Same order as the credit card scan: the preview is stopped first, and a cancel is posted
		// on the main thread only if nothing was posted before.
		try {
			stopScan();
		} catch (Exception e) {
			throw new Exception(e);
		}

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

	public Bitmap findFaceImage(Bitmap bmpFrameBitmap) {
		Bitmap resultFaceBitmap = null;

		// The ARGB bitmap is converted to the RGBA layout the native call expects; the result is
		// null when no face is found.
		SNByteArray inputImageSNByteArray = SNUtils.convertBitmapARGBtoRGBASNByteArray(bmpFrameBitmap);
		Log.i(TAG, "Trying to find face in image");

		boolean bFaceFound = findFaceImage(inputImageSNByteArray, faceImageResult, this);
		if( bFaceFound )
		{
			Log.i(TAG, "Face image found in cpp");

			resultFaceBitmap = SNUtils.convertRGBASNByteArrayToBitmapARGB(faceImageResult);
		}

		return resultFaceBitmap;
	}

	@Override
	public void free() throws Exception {
		// Marks the scan finished, frees the preview and polls every 50 ms for the in-flight
		// frame. Native teardown then runs on the calling thread before the executor shuts down.
		finishedScanning = true;

		try {
			mPreview.free();
		} catch (Exception e) {
			throw new Exception(e);
		}

		while (isProcessing) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				isProcessing = false;
			}
		}

		snOCRProcessor.deallocInfrastructureComponents();

		finishedScanning = true;

		executorService.shutdownNow();
	}

	public void init(FrameLayout fl, Activity activity, boolean isFront) throws
			Exception {

		// Portrait mode follows the camera choice: front frames are rotated 270 degrees, while
		// back camera frames stay in landscape.
		this.isFront = isFront;
		this.isPortrait = isFront;
		this.faceImageResult = new SNByteArray();

		init(fl, activity);
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		if (!isProcessing) {
			isProcessing = true;

            // The unrotated copy is taken first; in portrait mode it is replaced by the rotated
            // copy with width and height swapped.
            colorArrayYuv.width = cameraSize.width;
            colorArrayYuv.height = cameraSize.height;
            colorArrayYuv.data = data.clone();

			if (isPortrait) {
				int newOri = 90;
				if (isFront) {
					newOri = 270;
				}

				byte[] rotatedArray = OCRManager.rotateNV21(data, this.cameraSize.width, this.cameraSize.height, newOri);

				colorArrayYuv.width = cameraSize.height;
				colorArrayYuv.height = cameraSize.width;
				colorArrayYuv.data = rotatedArray.clone();
			}

			if (firstScan) {
				firstScan = false;

				mPreview.requestCameraFocus();
			}

			if (shouldFocus()) {
				mPreview.requestCameraFocus();
			}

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

			// Drops frames until `timeUntilFaceDetection` seconds have passed since the scan
			// started.
			if(!shouldScan()) {
				isProcessing = false;

				camera.addCallbackBuffer(data);
				return;
			}

			if (mPreview.isFocusing) {
				isProcessing = false;

				camera.addCallbackBuffer(data);
				return;
			}

			// The focus requirement applies only to the back camera; front camera frames pass even
			// when `isFocused` is false.
			if (!mPreview.isFocused && !isFront) {
				isProcessing = false;

				camera.addCallbackBuffer(data);
				return;
			}

			Thread t = new Thread() {
				private void callScanSuccess(final HashMap<String, Object> resultValues) {
					// The flag is set before posting, so later workers see it and skip reporting.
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

				@Override
				public void run() {
					try {
						HashMap<String, Object> result = snOCRProcessor.processFrame(colorArrayYuv);

						// A null or empty map means no face, and a frame finishing after an
						// earlier success is ignored.
						if (result != null && !result.isEmpty() && !listenerCalled) {
							callScanSuccess(result);
						}
					} catch (Exception e) {
						// Exceptions are only logged, so `isProcessing` is still cleared below and
						// scanning continues with the next frame.
						Log.e(TAG, String.valueOf(e.getMessage()), e);
					}

					isProcessing = false;
				}
			};

			try {
				t.setPriority(Thread.NORM_PRIORITY);
				executorService.execute(t);
			} catch (Exception e) {
				Log.d(TAG, "Exception processing false");
				isProcessing = false;
			}
		}

		camera.addCallbackBuffer(data);
	}

	/**
	 * Stops the preview without notifying the listener; `resetAndScan` resumes the scan.
	 */
	public void pauseScan() throws Exception{
		try{
			stopScan();
		}
		catch (Exception e)
		{
			throw new Exception(e);
		}
	}

	/**
	 * Unlike `cancelScan`, clears `listenerCalled` so the listener can be notified again. Timers
	 * are reset, which restarts the face detection delay.
	 */
	public void resetAndScan() throws Exception{
		isProcessing = false;
		finishedScanning = false;
		listenerCalled = false;

		firstScan = true;
		resetTimers();

		try {
			mPreview.startPreview();
		} catch (Exception e) {
			throw new Exception(e);
		}

	}

	boolean shouldScan() {
		long currentTime = System.currentTimeMillis();

		// For example, a start of 1000 ms and a current time of 3500 ms give 2.5 s, which exceeds
		// 2.0 and allows scanning.
		float runningTime = ((float) (currentTime - startTime)) / 1000.0f;

        return runningTime > timeUntilFaceDetection;
	}

	@Override
	public void startScan() throws Exception {
		try {
			resetAndScan();
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	void stopScan() throws Exception {
		// Marks the scan finished first so frame callbacks stop, records the running time, then
		// cancels focusing and stops the preview.
		finishedScanning = true;

		long currentTime = System.currentTimeMillis();
		runningTime = ((double) (currentTime - startTime)) / 1000.0;

		try {
			mPreview.cancelFocusing();
			mPreview.stopPreview();
		} catch (Exception e) {
			throw new Exception(e);
		}

	}

	@Override
	public void init(FrameLayout fl, Activity activity) throws Exception {
		mActivity = new WeakReference<>(activity);
		this.faceImageResult = new SNByteArray();

		// The front camera requests a smaller 640 by 480 preview; the back camera keeps the
		// inherited size.
		if (this.isFront) {
			this.previewLongSide = 640;
			this.previewShortSide = 480;
		}


		this.timeUntilFaceDetection = 2.0f;

		// The timeout is set to 999999 seconds.
		timeoutInSeconds = 999999.0;

		try {
			buildView(fl);
		} catch (Exception e) {
			throw new Exception(e);
		}

		// The native detector is initialized only after the view is built.
		try {
            snOCRProcessor.initInfrastructureComponents();
        } catch (Exception e) {
            throw new Exception(e);
        }

		executorService = Executors.newFixedThreadPool(1);
	}

	//-------------------------------------------------------------------------------------------------------
	// constructor
	public FaceOCRManager() {
		// The processor is created here, so both `init` overloads can use it.
		setOCRProcessor();
	}
}
