/*
 * The scanner API on top of OCRManager. Subclasses implement init on a FrameLayout host with its
 * activity, as well as cancelScan and free, and each of these may throw. setScanListener has an
 * empty body here.
 */
package sellalor.ocr.common;

import android.app.Activity;
import android.support.annotation.Keep;
import android.widget.FrameLayout;

import lantabex.ocr.common.ScanListener;

public abstract class OCRScanManager extends OCRManager
{
    // region Methods
    @Keep
    public abstract void init(FrameLayout nativeView, Activity activity) throws Exception;

    @Keep
    public abstract void cancelScan() throws Exception;

    @Keep
    public abstract void free() throws Exception;

    @Keep
    public void setScanListener(ScanListener listener)
    {

    }
    // endregion
}
