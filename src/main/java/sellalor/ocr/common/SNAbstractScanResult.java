/*
 * An empty marker interface for scan result types, kept by @Keep.
 */
package sellalor.ocr.common;

import android.support.annotation.Keep;

@Keep
public interface SNAbstractScanResult
{
}
