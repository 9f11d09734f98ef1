/*
 * Pluggable frame analyser that SNLivenessManager starts, feeds rotated preview frames with a
 * running index, and later releases.
 */
package sellalor.ocr.liveness;

import sellalor.ocr.common.SNByteArray;

public interface LivenessProcessor {
    void setListener(LivenessListener listener);
    void start();
    void processFrame(SNByteArray frameBuffer, long timestamp, int frameIndex);
    void release();
}
