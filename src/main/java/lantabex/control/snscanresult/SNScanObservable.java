/*
 * Declares a hub that reports whether a scan result callback is registered and forwards scan
 * success, timeout and abort events to it.
 */
package lantabex.control.snscanresult;

import android.graphics.Bitmap;

import lantabex.control.enums.SNAbortReason;
import lantabex.ocr.common.SNAbstractScanResult;

public interface SNScanObservable {

    boolean isObserverAvailable();

    void onSuccess(SNAbstractScanResult scanResult);

    void onTimeout(Bitmap photoBitmap, Bitmap fullImageOfTimeoutBitmap);

    void onAbort(SNAbortReason abortReason);

    <E extends SNScanResultCallback> void registerObserver(E observer);

    void unregisterObserver();
}
