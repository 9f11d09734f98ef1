/*
 * Installs model files into the app's private models folder and keeps each path for the getters.
 * model() returns the target path once installFile returns without an IOException, and null when
 * it throws one, so any getter may return null. The stamp and rotation models are installed once
 * and then reused. The six face detector models are copied again whenever either first-time flag
 * is set. areFaceModelPathsAvailable reflects only the last face install run.
 */
package lantabex.ocr.common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Copies the recognizers' model files from the app's assets (folder "models") into a private
 * folder and keeps their paths for the engine. A model the assets don't hold keeps a null path.
 */
public class SNModelsInitializer {

    private static final String TAG = SNModelsInitializer.class.getSimpleName();
    private static final String MODELS_DIRECTORY = "models";

    /**
     * Each path stays null until its init method runs, and stays null if that install failed.
     */
    private String israelID2StampDetectorJsonPath;
    private String israelID2StampDetectorDatPath;
    private String facePnetJSONFileNamePath;
    private String facePnetDATFileNamePath;
    private String faceRnetJSONFileNamePath;
    private String faceRnetDATFileNamePath;
    private String faceOnetJSONFileNamePath;
    private String faceOnetDATFileNamePath;
    private String faceRotationEstimatorJSONFileNamePath;
    private String faceRotationEstimatorDATFileNamePath;

    /**
     * Returns the installed path, or null when the asset is missing. With install false an
     * already installed file is reused.
     */
    private static String model(Context context, String fileName, boolean install) {
        // getDir creates the folder when it is missing, and the file is looked up there by its
        // bare name.
        File file = new File(context.getDir(MODELS_DIRECTORY, Context.MODE_PRIVATE), fileName);
        // Example: with install false and a file left by an earlier run, nothing is copied and
        // that file's path is returned.
        if (!install && file.exists()) {
            return file.getAbsolutePath();
        }
        try {
            OCRManager.installFile(fileName, MODELS_DIRECTORY, context);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "model not available: " + fileName);
            return null;
        }
    }

    /**
     * Always reuses files already installed. The rotation models installed here also serve the
     * pose getters.
     */
    public void initIsraelID2Models(Activity activity) {
        israelID2StampDetectorJsonPath = model(activity, "israel_id2_stamp_detector.json", false);
        israelID2StampDetectorDatPath = model(activity, "israel_id2_stamp_detector.dat", false);
        faceRotationEstimatorJSONFileNamePath = model(activity, "face_rotation_estimator.json", false);
        faceRotationEstimatorDATFileNamePath = model(activity, "face_rotation_estimator.dat", false);
    }

    /**
     * Installs the face detector models (again when firstTime is set). Returns true once they are
     * all in place.
     */
    public boolean initFaceDetectorModels(Context context, boolean firstTime, boolean firstTimeFaceDetector) {
        // Either flag forces a fresh copy. For example, firstTime false with firstTimeFaceDetector
        // true still copies all six files again.
        boolean install = firstTime || firstTimeFaceDetector;
        facePnetJSONFileNamePath = model(context, "face_pnet.json", install);
        facePnetDATFileNamePath = model(context, "face_pnet.dat", install);
        faceRnetJSONFileNamePath = model(context, "face_rnet.json", install);
        faceRnetDATFileNamePath = model(context, "face_rnet.dat", install);
        faceOnetJSONFileNamePath = model(context, "face_onet.json", install);
        faceOnetDATFileNamePath = model(context, "face_onet.dat", install);
        return areFaceModelPathsAvailable();
    }

    public boolean areFaceModelPathsAvailable() {
        return facePnetJSONFileNamePath != null && facePnetDATFileNamePath != null
                && faceRnetJSONFileNamePath != null && faceRnetDATFileNamePath != null
                && faceOnetJSONFileNamePath != null && faceOnetDATFileNamePath != null;
    }

    public String getIsraelID2StampDetectorJsonPath() {
        return israelID2StampDetectorJsonPath;
    }

    public String getIsraelID2StampDetectorDatPath() {
        return israelID2StampDetectorDatPath;
    }

    public String getFacePnetJSONFileNamePath() {
        return facePnetJSONFileNamePath;
    }

    public String getFacePnetDATFileNamePath() {
        return facePnetDATFileNamePath;
    }

    public String getFaceRnetJSONFileNamePath() {
        return faceRnetJSONFileNamePath;
    }

    public String getFaceRnetDATFileNamePath() {
        return faceRnetDATFileNamePath;
    }

    public String getFaceOnetJSONFileNamePath() {
        return faceOnetJSONFileNamePath;
    }

    public String getFaceOnetDATFileNamePath() {
        return faceOnetDATFileNamePath;
    }

    public String getFaceRotationEstimatorJSONFileNamePath() {
        return faceRotationEstimatorJSONFileNamePath;
    }

    public String getFaceRotationEstimatorDATFileNamePath() {
        return faceRotationEstimatorDATFileNamePath;
    }

    /**
     * The pose estimator is the rotation estimator under its other name.
     */
    public String getFacePoseEstimatorJSONFileNamePath() {
        return faceRotationEstimatorJSONFileNamePath;
    }

    public String getFacePoseEstimatorDATFileNamePath() {
        return faceRotationEstimatorDATFileNamePath;
    }
}
