package lantabex.ocr.common;

/**
 * Reports the stages of a scan session: start, success, and cancel with its reason.
 */
public interface SNServerCommunicationManager {

    void onScanStart();

    void onScanSuccess();

    void onScanCancel(String reason);
}
