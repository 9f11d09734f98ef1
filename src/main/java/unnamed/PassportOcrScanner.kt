/*
 * Passport scanner built on PassportOCRManager. It stores a scan listener, reports whether
 * scanning finished, starts with a 15-second timeout, and reads passport fields out of the
 * scanner's result map.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.widget.FrameLayout
import lantabex.ocr.common.ScanListener
import lantabex.ocr.passport.PassportOCRManager
import timber.log.Timber

class PassportOcrScanner : PassportOCRManager(), CheckOCRState {

    override fun setScanListener(listener: ScanListener) {
        this.scanListener = listener
    }

    override fun isScanFinished(): Boolean = finishedScanning

    override fun init(preview: FrameLayout, activity: Activity) {
        try {
            // The timeout is set before super.init so it applies to the scan that init starts.
            setTimeoutInSeconds(15.0)
            super.init(preview, activity)
        } catch (e: Exception) {
            // Setup exceptions are logged rather than rethrown.
            Timber.e(e, "Failed to init PassportOCRController")
        }
    }

    fun getDateOfBirth(resultValues: HashMap<String, Any>): String {
        // A missing key gives an empty string; other values are turned into text with toString.
        return resultValues["PASSPORT_SCAN_RESULT_DATE_OF_BIRTH"]?.toString() ?: ""
    }

    fun getFirstName(resultValues: HashMap<String, Any>): String {
        return resultValues["PASSPORT_SCAN_RESULT_FIRST_NAME"]?.toString() ?: ""
    }

    fun getInputImage(resultValues: HashMap<String, Any>): Bitmap {
        // Unlike the text getters this casts directly, so a missing entry or non-Bitmap value
        // throws.
        return resultValues["PASSPORT_SCAN_RESULT_INPUT_IMAGE"] as Bitmap
    }

    fun getLastName(resultValues: HashMap<String, Any>): String {
        return resultValues["PASSPORT_SCAN_RESULT_LAST_NAME"]?.toString() ?: ""
    }

    fun getIdNumber(resultValues: HashMap<String, Any>): String {
        // Spaces are stripped, so "AB 123 45" becomes "AB12345".
        return resultValues["PASSPORT_SCAN_RESULT_ID_NUMBER"]?.toString()?.replace(" ", "") ?: ""
    }
}
