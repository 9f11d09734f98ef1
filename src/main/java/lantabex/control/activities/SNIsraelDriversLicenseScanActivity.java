/*
 * Driver's license scanner screen that sets a fixed fading instruction text and installs a
 * driver's-license OCR manager as presenter, relying on ScannerActivity for all other behaviour.
 */
package lantabex.control.activities;

import android.os.Bundle;

import java.util.Map;

import lantabex.control.activities.basescanner.view.ScannerActivity;
import lantabex.ocr.israeldriverslicense.IsraelDriversLicenseOCRManager;

public class SNIsraelDriversLicenseScanActivity extends ScannerActivity {
    @Override
    public String getDefaultFadingInstructionsText() {
        return defaultFadingInstructionsText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The text is set before super.onCreate so the base class finds it already assigned during
        // creation.
        defaultFadingInstructionsText = "מקם את רישיון הנהיגה והמתן לסיום הסריקה";
        super.onCreate(savedInstanceState);
        // The presenter is set once super.onCreate has returned.
        super.setDefaultPresenter(new IsraelDriversLicenseOCRManager());
    }

    @Override
    public void exitActivityWithResults(int result, Map<String, Object> resultData) {
        super.exitActivityWithResults(result,resultData);
    }
}
