package lantabex.ocr.common;

import java.util.HashMap;

/**
 * Outcome of a live scan; managers call it on the main thread, once per scan.
 */
public interface ScanListener {

    void onScanSuccess(HashMap<String, Object> resultValues);

    void onScanFailed(HashMap<String, Object> resultValues);

    void onScanCanceled();
}
