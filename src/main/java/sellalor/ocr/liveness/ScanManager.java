package sellalor.ocr.liveness;

/**
 * What a liveness engine reports back to its manager: status codes (the ordinals of
 * SNLivenessManager.LivenessStatus) and the captured face image (RGBA).
 */
public interface ScanManager {

    void onStatusCallback(int code);

    void setJavaFaceArray(byte[] array, int width, int height);
}
