/*
 * Abstract scan manager that adds a scan listener and lifecycle hooks (init, startScan,
 * cancelScan, free) for subclasses, and reports no specific service unless overridden.
 */
package lantabex.ocr.common;

import android.app.Activity;
import android.support.annotation.Keep;
import android.widget.FrameLayout;

public abstract class OCRScanManager extends OCRManager {
    protected ScanListener scanListener;
    public abstract void startScan() throws Exception;
    /**
     * Default for managers that do not name a service.
     */
    public SNService getService() {return SNService.NOT_SPECIFIED;}

    @Keep
    public abstract void free() throws Exception;

    @Keep
    public abstract void init(FrameLayout rootLayout, Activity activity) throws Exception;

    @Keep
    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    @Keep
    public abstract void cancelScan() throws Exception;
}
