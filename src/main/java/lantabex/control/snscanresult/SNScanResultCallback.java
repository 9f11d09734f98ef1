package lantabex.control.snscanresult;

import android.graphics.Bitmap;
import android.support.annotation.Keep;

import lantabex.control.enums.SNAbortReason;
import lantabex.ocr.common.SNAbstractScanResult;

/**
 * The scan result observer to get the result of the scan.
 *
 * @param <T> an implementation of a scan's results class according to the observed scan service.
 */
@Keep
public interface SNScanResultCallback<T extends SNAbstractScanResult> {

    /**
     * Handles the success of the scan.
     *
     * @param scanResult the {@link SNAbstractScanResult} the returns as a result of the scan.
     */
    void onSuccess(T scanResult);

    /**
     * Called when the scan timed out.
     *
     * @param taken       bitmap.
     * @param frameBitmap the full image which was previewed on the screen.
     */
    void onTimeout(Bitmap taken, Bitmap frameBitmap);

    /**
     * Called when the scan was aborted.
     *
     * @param abortReason the reason of abort.
     */
    void onAbort(SNAbortReason abortReason);
}
