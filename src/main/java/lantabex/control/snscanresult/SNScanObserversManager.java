/*
 * Keeps at most one scan result callback in a lazily created singleton and passes success, timeout
 * and abort events on to it. An event that arrives while no callback is registered is dropped
 * without error. Registering replaces any earlier callback, and unregisterObserver clears it.
 */
package lantabex.control.snscanresult;

import android.graphics.Bitmap;

import lantabex.control.enums.SNAbortReason;
import lantabex.ocr.common.SNAbstractScanResult;

/**
 * Unchecked warnings are suppressed because registerObserver stores a callback for any result type
 * in a field typed for SNAbstractScanResult.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SNScanObserversManager implements SNScanObservable {

    private static SNScanObserversManager instance;
    private SNScanResultCallback<SNAbstractScanResult> observer;

    private SNScanObserversManager() {
    }

    public static SNScanObserversManager getInstance() {
        if (instance == null) {
            instance = new SNScanObserversManager();
        }
        return instance;
    }

    @Override
    public boolean isObserverAvailable() {
        return observer != null;
    }

    @Override
    public void onAbort(SNAbortReason abortReason) {
        if (observer != null) {
            observer.onAbort(abortReason);
        }
    }

    @Override
    public void onSuccess(SNAbstractScanResult scanResult) {
        if (observer != null) {
            observer.onSuccess(scanResult);
        }
    }

    @Override
    public void onTimeout(Bitmap photoBitmap, Bitmap fullImageOfTimeoutBitmap) {
        if (observer != null) {
            observer.onTimeout(photoBitmap, fullImageOfTimeoutBitmap);
        }
    }

    @Override
    public <E extends SNScanResultCallback> void registerObserver(E observer) {
        // Overwrites the previous callback, which then receives no further events.
        this.observer = observer;
    }

    @Override
    public void unregisterObserver() {
        observer = null;
    }
}
