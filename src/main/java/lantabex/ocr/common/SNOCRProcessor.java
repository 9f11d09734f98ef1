package lantabex.ocr.common;

import java.util.HashMap;

/**
 * The recognizer a manager runs on each frame: it sets up and frees the engine, processes live
 * and debug frames, and tells how many successful frames finish a scan.
 */
public interface SNOCRProcessor {

    void initInfrastructureComponents() throws Exception;

    String getOCRManagerName();

    HashMap<String, Object> processFrame(SNByteArray frameYuv);

    void processFrameForDebug(SNByteArray frameYuv, String debugPath);

    int getRequiredSuccessfulFrames();

    void deallocInfrastructureComponents();
}
