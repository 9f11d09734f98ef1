package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import lantabex.ocr.common.ScanListener;

/**
 * A camera scanner as the scan screens drive it: set up in a container, started, cancelled and
 * freed, with its results sent to the listener. isScanFinished tells whether a result has come.
 */
public interface CheckOCRState {

    void init(FrameLayout rootLayout, Activity activity) throws Exception;

    void setScanListener(ScanListener scanListener);

    void startScan() throws Exception;

    void cancelScan() throws Exception;

    void free() throws Exception;

    boolean isScanFinished();
}
