/*
 * Runs a camera-based face liveness check. Preview frames are gated by device tilt and focus,
 * rotated to portrait and copied into a shared buffer. A single-thread executor then hands them to
 * a LivenessProcessor, which calls native code by default. The native side reports back through
 * onStatusCallback, onTargetPosition and the setJavaFace setters, and each listener call is posted
 * to the main looper. isRunning keeps one frame in flight at a time, and isPaused blocks a second
 * terminal report until restartLiveness clears it. The expected order is init, setListener,
 * restart, then cancelScan or free.
 */
package sellalor.ocr.liveness;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Keep;
import android.util.Log;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;

import sellalor.control.activities.SNLivenessActivity;
import sellalor.ocr.common.LivenessConfig;
import sellalor.ocr.common.OCRManager;
import sellalor.ocr.common.SNByteArray;
import sellalor.ocr.common.SNUtils;

public class SNLivenessManager extends OCRManager implements SensorEventListener, ScanManager
{

    private static final String TAG = SNLivenessManager.class.getName();

    /**
     * Cleared by free, so callbacks posted afterwards find it null and skip the call.
     */
    private LivenessListener listener;
    /**
     * Static, so it is shared by every manager in the process. Once config.install returns true it
     * is set to false, and later init calls pass false.
     */
    private static boolean firstRun = true;

    private SensorManager sensorManager;

    /**
     * Recomputed on every sensor reading. onPreviewFrame drops frames while it is false.
     */
    private boolean stable;
    /**
     * Net count of stable readings: it goes up on a stable reading and down on an unstable one,
     * never below 0. Frames are analysed only once it reaches 100.
     */
    private int stableCount = 0;
    /**
     * Low-pass state used only when readings come from the accelerometer.
     */
    private double filteredAccel = 0;

    /**
     * Face image supplied by native code. It is used for the success and timeout bitmaps and is
     * the first choice on failure.
     */
    private SNByteArray faceArray;
    /**
     * Fallback face image, used on failure when faceArray holds no data.
     */
    private SNByteArray faceBackupArray;

    /**
     * Set by setJavaFaceArray and cleared by restartLiveness. The success branch of
     * onStatusCallback polls it before building the bitmap.
     */
    protected boolean faceArrayReady = false;

    /**
     * Triggers a single autofocus on the first frame that gets past the early checks. Only the
     * constructor sets it to true.
     */
    private boolean firstFrame = true;

    /**
     * Counts frames that reach the stability gate. It drives the focus window in onPreviewFrame.
     */
    private int frameCount;
    /**
     * Index handed to the processor with each analysed frame. stopCapture resets it to 0.
     */
    private int frameIndex;

    /**
     * True for the no-argument constructor and false when a processor is injected. When false,
     * init skips config loading and initLiveness, restartLiveness skips resetLiveness, and free
     * skips stopProcess.
     */
    private boolean nativeEnabled;

    private LivenessProcessor processor;


    /**
     * Uses the built-in processor that forwards frames to native code.
     */
    public SNLivenessManager() {
        super();
        nativeEnabled = true;
        createProcessor();
    }

    /**
     * Releases the preview and nulls it, so onPreviewFrame returns early afterwards. An exception
     * from release is only logged.
     */
    private void freeCamera() {
        if (previewView != null) {
            try {
                previewView.release();
            }
            catch(Exception e){
                e.printStackTrace();
            }
            previewView = null;
            Log.d(TAG, "Freed camera");
        }
        else {
            Log.w(TAG, "tried to invoke free on a null camera preview (mPreview)");
        }
    }

    /**
     * After this, sensorManager is null, so registerSensors needs init to run again first.
     */
    public void freeSensors() {
        if (sensorManager == null) {
            Log.w(TAG, "tried to invoke free on a null sensor manager");
        }
        else {
            sensorManager.unregisterListener(this);
            sensorManager = null;
            Log.d(TAG, "Freed sensor manager");
        }
    }

    private void registerSensors() {

        // Fall back to the accelerometer when no gravity sensor is available
        if(!sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_FASTEST)) {
            // The gravity sensor is read at the fastest rate. The accelerometer is read at normal
            // rate and smoothed in updateTilt.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }


    /**
     * Built-in processor. processFrame passes the frame and preview orientation (0 when there is
     * no preview) to native processLiveness together with this manager. start and setListener do
     * nothing, because results come back through this manager's native callbacks.
     */
    private void createProcessor(){
        processor =  new LivenessProcessor() {

            @Override
            public void processFrame(SNByteArray frameBuffer, long timestamp, int frameIndex) {
                processLiveness(frameBuffer, previewView != null ? previewView.orientation : 0, SNLivenessManager.this);

            }

            @Override
            public void release() {
                // Frees the native state tied to this manager.
                SNLivenessManager.freeJNI(SNLivenessManager.this);
            }

            @Override
            public void start() {

            }

            @Override
            public void setListener(LivenessListener listener) {

            }
        };
    }


    /**
     * Resets frameIndex and stops autofocus and the preview. Any failure is rethrown wrapped in a
     * new Exception.
     */
    private void stopCapture() throws Exception {
        frameIndex = 0;
        System.currentTimeMillis();
        try {
            previewView.cancelAutoFocus();
            previewView.stopPreview();
        }catch (Exception e){
            throw new Exception(e);
        }
    }

    /**
     * If stopCapture throws, the exception propagates before isPaused changes, so no cancellation
     * is reported. Otherwise onCancelled is posted with a user-cancel rationale and an empty
     * description, but only if no terminal outcome was already reported.
     */
    public void cancelScan() throws Exception {
        try {
            stopCapture();
        } catch (Exception e){
            throw new Exception(e);
        }

        if(!isPaused) {
            isPaused = true;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onCancelled(SNLivenessActivity.SNCancellationRationale.SNCancellationRationaleUserCanceled, "");
                    }
                }
            });
        }
    }

    /**
     * Releases in order: camera, sensors, listener and activity, then waits for the in-flight
     * frame, then the processor, native state and the executor. A failure in the first group is
     * rethrown before any waiting.
     */
    public void free() throws Exception {
        try {
            freeCamera();
            freeSensors();
            listener = null;
            activityRef = null;
        }catch (Exception e){
            throw new Exception(e);
        }

        // Wait for the frame being processed to finish
        while (isRunning) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
                isRunning = false;
            }
        }

        // Runs only after the wait, so native state is not freed while processLiveness still holds
        // the current frame.
        if (processor != null){
            processor.release();
        }

        if(nativeEnabled){
            stopProcess();
        }
        // Interrupts any queued or running frame task and stops the pool that init created.
        executor.shutdownNow();
    }

    /**
     * Loads and installs the liveness config, then passes every config value as a string to
     * initLiveness. It stores the activity weakly, builds the preview asynchronously on the main
     * thread and creates the single frame worker. Sensors are not registered here; restartLiveness
     * does that.
     */
    public void init(final FrameLayout view, final Activity activity) throws Exception{

        focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;

        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);

        LivenessConfig config = new LivenessConfig();
        if (nativeEnabled) {
            try {
                // load and install receive the static firstRun flag and the inherited isEnabled
                // flag. Both flags are cleared once install succeeds.
                config.load(activity, firstRun, isEnabled);

                if (config.install(activity, firstRun, isEnabled))
                {

                    firstRun = false; isEnabled = false;
                }

                Log.i(TAG, "Init liveness started");

                initLiveness(this, config.getLivenessJsonData(), config.getFaceDataVersionNum(), config.getActiveRoc(), config.getActiveWtg(), config.getPassiveRoc(), config.getPassiveWtg(), config.getPassiveBod(), config.getPassiveWod(), config.getTimeout(), config.getPassiveShow(), config.getActiveScaling());

                Log.i(TAG, "Init liveness ended");
            } catch (Exception e){
                throw new Exception(e);
            }

        }

        activityRef = new WeakReference<>(activity);

        // isDebug makes getRotation return 270, and isTextFileEnabled selects the
        // rotate-to-portrait branch in onPreviewFrame.
        isDebug = true;
        isTextFileEnabled = true;
        stable = false;
        setTimeoutInSeconds((double) 99999999); // Effectively no timeout

        targetHeight = 480;
        targetWidth = 640;
        // Build the preview on the UI thread
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Log.i(TAG, "SNLivenessManager Trying to build liveness view for camera");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs later on the UI thread, so previewView may still be null right after
                    // init returns. Errors here are only logged.
                    setupPreview(view);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        // Replaced on every init. A single thread keeps frame analysis serial.
        executor = Executors.newFixedThreadPool(1);

    }


    /**
     * Camera callback for each preview frame. A frame is analysed only when all of these hold: no
     * frame in flight, tilt stable, not stopped or paused, preview present, and at least 100 net
     * stable readings. Within the first 39 counted frames, focus must also have settled and at
     * least 5 frames must have been counted.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        final long timestamp = System.currentTimeMillis();
        if (isRunning)
        {
            // A frame is still being processed
            camera.addCallbackBuffer(data);
            return;
        }

        if (!stable)
        {
            // Tilt threshold to start processing the frames
            camera.addCallbackBuffer(data);
            return;
        }

        if (isStopped)
        {
            // Processing manually stopped
            return;
        }

        if (isPaused)
        {
            // Processing manually paused
            return;
        }

        if (previewView == null)
        {
            return;
        }

        // The first frame that reaches this point starts autofocus so that the focus checks below
        // have something to wait on.
        if (firstFrame)
        {
            previewView.autoFocus();
            firstFrame = false;
        }

        // Incremented before the stability check, so frames dropped while waiting on stability
        // still use up the focus window.
        frameCount++;

        if (stableCount < 100)
        {
            // Wait until the tilt has been stable for a while
            camera.addCallbackBuffer(data);
            return;
        }

        // For example, a focused frame at count 3 is dropped and one at count 5 is analysed. From
        // count 40 on, frames are analysed whether or not focus has settled.
        if (frameCount < 40)
        {
            if (previewView.isFocusing)
            {
                // Auto focus still in progress
                camera.addCallbackBuffer(data);
                return;
            }
            else if (!previewView.isFocused)
            {
                // Not focused yet, focus the camera
                previewView.autoFocus();
                camera.addCallbackBuffer(data);
                return;
            }
            else if (frameCount < 5)
            {
                camera.addCallbackBuffer(data);
                return;
            }
        }

        // Focus is frozen for the analysed frame. isRunning is set before the hand-off, so frames
        // arriving meanwhile bounce at the top of this method.
        previewView.cancelAutoFocus();
        isRunning = true;

        if (isTextFileEnabled)
        {
            // Rotating to portrait if needed
            final int rotation = getRotation();
            // The rotation swaps the dimensions: a 640x480 preview becomes a 480x640 buffer. The
            // copy matters because data goes back to the camera for reuse at the end of this
            // method.
            byte[] rotated = OCRManager.rotateNv21(data, previewSize.width, previewSize.height, rotation);
            frameBuffer.width = previewSize.height;
            frameBuffer.height = previewSize.width;
            frameBuffer.data = rotated.clone();
        }
        else
        {
            frameBuffer.width = previewSize.width;
            frameBuffer.height = previewSize.height;
            frameBuffer.data = data.clone();
        }

        // The worker owns the shared frameBuffer until it clears isRunning. isRunning is also
        // cleared when there is no processor.
        Thread llThread = new Thread()
            {
                @Override
                public void run()
                {
                    if (processor != null){
                        getRotation();
                        // Incremented on the worker, so the index counts analysed frames since the
                        // last stopCapture.
                        processor.processFrame(frameBuffer, timestamp, frameIndex++);
                    }
                    isRunning = false;
                }
            };

        try
        {
            llThread.setPriority(Thread.MIN_PRIORITY);
            executor.execute(llThread);
        }
        catch (Exception e)
        {
            // If the executor rejects the task, for example after shutdownNow, clearing the flag
            // keeps later frames from being skipped for good.
            isRunning = false;
        }

        // Returns the buffer to the camera's callback queue now that its contents have been
        // copied.
        camera.addCallbackBuffer(data);

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the two sensor types registered by registerSensors drive the tilt state.
        if (event.sensor.getType() == Sensor.TYPE_GRAVITY || event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
            updateTilt(event);
        }
    }

    /**
     * tilt is the z-axis reading as a share of 9.8. The device counts as stable when its absolute
     * value is below 0.2. For example, z = 1.5 gives 0.153 (stable) and z = 3.0 gives 0.306 (not
     * stable).
     */
    private void updateTilt(SensorEvent sensorValues) {

        double tilt = sensorValues.values[2] / 9.8;

        if(sensorValues.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
        {
            // Low-pass filter the raw accelerometer value
            double alpha = 0.8;
            // This is an exponential smoother with a 0.8 weight on history. Starting from 0, a
            // reading of 9.8 gives 1.96, which is 0.2 of gravity and just misses the stable range.
            filteredAccel = alpha * filteredAccel + (1 - alpha) * sensorValues.values[2];
            tilt = filteredAccel / 9.8;

        }

        stable = Math.abs(tilt) < 0.2;
        // Count stable readings up and unstable readings down
        if (stable)
        {
            stableCount++;
        }
        else if (stableCount > 0)
        {
            stableCount--;
        }
        // Send angle out to UI
        listener.onTilt(stable, -tilt);
    }

    @Override
    @Keep
    public void onStatusCallback(int code) {
        // code is a LivenessStatus ordinal, so values outside 0 to 10 throw. The @Keep annotation
        // keeps this entry point, which native code calls, from being removed or renamed.
        LivenessStatus statusCode = LivenessStatus.values()[code];
        if(listener == null) return;
        switch (statusCode) {
            // Blocks the calling thread, polling every 50 ms, until setJavaFaceArray has run. Then
            // it stops capture and posts onSuccess, unless an outcome was already reported.
            case LIVENESS_STATUS_SUCCESS:
                // Wait for the native code to deliver the face image
                while (!faceArrayReady)
                {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        isRunning = false;
                    }
                }
                try {
                    stopCapture();
                } catch (Exception e){
                    e.printStackTrace();
                }
                final Bitmap bitmap = SNUtils.toBitmap(faceArray);
                if(listener != null && !isPaused) {
                    isPaused = true;
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(bitmap);
                        }
                    });
                }
                break;
            // Capture is always stopped. The bitmap comes from faceArray when it holds data and
            // from faceBackupArray otherwise, and it is reported only if nothing was reported
            // before.
            case LIVENESS_STATUS_FAIL:
                try {
                    stopCapture();
                } catch (Exception e){
                    e.printStackTrace();
                }
                if (listener != null && !isPaused){
                    isPaused = true;
                    final Bitmap failBitmap = faceArray.data != null && faceArray.data.length > 0 ? SNUtils.toBitmap(faceArray): SNUtils.toBitmap(faceBackupArray);
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(listener != null)
                                listener.onFailure(failBitmap);
                        }
                    });
                }
                break;
            // Face-placement statuses become onError calls. Capture keeps running and isPaused is
            // not touched, so these can repeat on every frame.
            case LIVENESS_STATUS_ALIGN_FACE:
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (listener != null) {
                            listener.onError(LivenessError.SNLIVENESS_ERROR_ALIGN_FACE);
                        }
                    }
                });

                break;
            case LIVENESS_STATUS_FACE_TOO_SMALL:
                mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (listener != null) {
                            listener.onError(LivenessError.SNLIVENESS_ERROR_FACE_TOO_SMALL);
                        }
                    }
                });

                break;
            case LIVENESS_STATUS_FACE_TOO_LARGE:
                mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (listener != null) {
                            listener.onError(LivenessError.SNLIVENESS_ERROR_FACE_TOO_LARGE);
                        }
                    }
                });

                break;
            case LIVENESS_STATUS_FACE_TOO_FAR_FROM_CENTER:
                mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (listener != null) {
                            listener.onError(LivenessError.SNLIVENESS_ERROR_FACE_TOO_FAR_FROM_CENTER);
                        }
                    }
                });

                break;
            case LIVENESS_STATUS_TOO_MANY_FACES:
                mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (listener != null) {
                            listener.onError(LivenessError.SNLIVENESS_ERROR_TOO_MANY_FACES);
                        }
                    }
                });

                break;
            // No listener call is made for this status.
            case LIVENESS_STATUS_FACE_FOUND:
                mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    public void run() {
                    }
                });
                break;
            // Like failure, but it always uses faceArray and reports onTimeout.
            case LIVENESS_STATUS_TIMEOUT:
                try {
                    stopCapture();
                } catch (Exception e){
                    e.printStackTrace();
                }
                if(listener != null && !isPaused) {
                    isPaused = true;
                    final Bitmap timeoutBitmap = SNUtils.toBitmap(faceArray);
                    mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null)
                                listener.onTimeout(timeoutBitmap);
                        }
                    });
                }
                break;
            // Capture stops but isPaused stays false. Execution then falls into default, and
            // LIVENESS_STATUS_FACE_NOT_FRONTAL also ends up there with no action.
            case LIVENESS_STATUS_START_PASSIVE_CHECK:
                try {
                    stopCapture();
                } catch (Exception e){
                    e.printStackTrace();
                }
                mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (listener != null) {

                            listener.onPassiveCheck();
                        }
                    }
                });
            default:
                break;

        }
    }

    /**
     * Called from native code. The int is converted on the main thread, and unknown values map to
     * LIVENESS_TARGET_DOWN.
     */
    @Keep
    public void onTargetPosition(final int value, final float x, final float y) {

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            public void run() {
                TargetPosition position = TargetPosition.fromValue(value);

                if (listener != null) {
                    listener.onTargetPosition(position, x, y);
                }
            }
        });

    }

    /**
     * Wraps the native array in a new SNByteArray without copying it. The ready flag is set last,
     * after the fields, which is what the success branch of onStatusCallback polls.
     */
    @Override
    @Keep
    public void setJavaFaceArray(byte[] array, int width, int height) {
        faceArray = new SNByteArray();
        faceArray.data = array;
        faceArray.width = width;
        faceArray.height = height;
        faceArrayReady = true;
    }

    /**
     * Unlike setJavaFaceArray, this sets no ready flag. The failure branch uses it only when
     * faceArray is empty.
     */
    @Keep
    public void setJavaFaceBackupArray(byte[] array, int width, int height) {

        faceBackupArray = new SNByteArray();
        faceBackupArray.data = array;
        faceBackupArray.width = width;
        faceBackupArray.height = height;
    }

    public boolean isStable() {
        return stable;
    }

    /**
     * init sets isDebug, so the built-in flow rotates by 270.
     */
    int getRotation() {
        if(isDebug)
            return 270;
        return 90;
    }

    /**
     * Requires init first, because it registers sensors through the sensorManager that init sets.
     * The flags are reset so a fresh run must again collect 100 net stable readings. isPaused is
     * cleared last so outcomes can be reported again. A preview start failure is rethrown wrapped.
     */
    public void restartLiveness() throws Exception {
        registerSensors();

        isRunning = false;
        isStopped = false;
        stable = false;
        faceArrayReady = false;
        recordStartTime();

        if (nativeEnabled) {
            resetLiveness();
        }
        stableCount = 0;
        isPaused = false;
        try {
            previewView.startPreview();
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public void restart() throws Exception {
        try {
            restartLiveness();
        } catch (Exception e){
            throw new Exception(e);
        }
    }

    /**
     * The built-in processor ignores setListener, so only this manager's field matters in that
     * case.
     */
    public void setListener(LivenessListener listener) {
        this.listener = listener;
        processor.setListener(listener);
    }

    /**
     * listener is still null here, so the processor receives null. A later setListener passes
     * the new listener on to the processor.
     */
    public SNLivenessManager(LivenessProcessor processor) {
        // With native disabled, only the injected processor analyses frames, though free still
        // calls its release.
        nativeEnabled = false;
        processor.setListener(listener);
        this.processor = processor;
        // Called once, at construction, before init or setListener.
        this.processor.start();
    }


    // Native calls
    static native void resetLiveness();

    static native void stopProcess();

    static native void freeJNI(SNLivenessManager manager);

    /**
     * Receives this manager object along with the frame and its orientation.
     */
    static native void processLiveness(SNByteArray imageData, int imageOrientation, SNLivenessManager livenessObject);

    /**
     * Called only from init, and only when nativeEnabled is true. The string arguments arrive in
     * the order of the LivenessConfig getters used there.
     */
    static native void initLiveness(
            SNLivenessManager livenessObject,
            String livenessJsonData,
            String faceDataVersionNum,
            String activeRoc,
            String activeWtg,
            String passiveRoc,
            String passiveWtg,
            String passiveBOD,
            String passiveWOD,
            String timeout,
            String passiveShow,
            String activeScalling);

    /**
     * Codes 0 to 4 come from onTargetPosition. fromValue checks each constant in turn, so an
     * unmatched code such as 7 becomes LIVENESS_TARGET_DOWN.
     */
    public enum TargetPosition {
        LIVENESS_TARGET_CENTER(0),
        LIVENESS_TARGET_LEFT(1),
        LIVENESS_TARGET_RIGHT(2),
        LIVENESS_TARGET_UP(3),
        LIVENESS_TARGET_DOWN(4);
        private final int value;

        TargetPosition(int value) {
            this.value = value;
        }

        public static TargetPosition fromValue(int value) {
            for (TargetPosition targetPosition : values()) {
                if (targetPosition.matches(value)) {
                    return targetPosition;
                }
            }
            return TargetPosition.LIVENESS_TARGET_DOWN;
        }

        public boolean matches(int value) {
            return this.value == value;
        }
    }

    /**
     * The order is significant: onStatusCallback maps native codes by ordinal, so SUCCESS is 0 and
     * START_PASSIVE_CHECK is 10. Inserting or reordering constants changes what each code means.
     */
    public enum LivenessStatus {
        LIVENESS_STATUS_SUCCESS,
        LIVENESS_STATUS_FAIL,
        LIVENESS_STATUS_ALIGN_FACE,
        LIVENESS_STATUS_FACE_TOO_SMALL,
        LIVENESS_STATUS_FACE_TOO_LARGE,
        LIVENESS_STATUS_FACE_TOO_FAR_FROM_CENTER,
        LIVENESS_STATUS_TOO_MANY_FACES,
        LIVENESS_STATUS_FACE_FOUND,
        LIVENESS_STATUS_TIMEOUT,
        LIVENESS_STATUS_FACE_NOT_FRONTAL,
        LIVENESS_STATUS_START_PASSIVE_CHECK,
    }

    /**
     * onStatusCallback sends the first five constants. SNLIVENESS_ERROR_CAMERA is never raised by
     * the code shown here.
     */
    public enum LivenessError {
        SNLIVENESS_ERROR_ALIGN_FACE(0),
        SNLIVENESS_ERROR_FACE_TOO_SMALL(1),
        SNLIVENESS_ERROR_FACE_TOO_LARGE(2),
        SNLIVENESS_ERROR_FACE_TOO_FAR_FROM_CENTER(3),
        SNLIVENESS_ERROR_TOO_MANY_FACES(4),
        SNLIVENESS_ERROR_CAMERA(5);

        private final int value;

        LivenessError(int value) {
            this.value = value;
        }
    }

}
