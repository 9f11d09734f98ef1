package lantabex.ocr.common;

import sellalor.ocr.common.SNImageTesterResults;

/**
 * Runs a recognizer on a still image instead of camera frames.
 */
public interface SNImageTester {

    void initManager();

    SNImageTesterResults processImage(SNByteArray frame);
}
