/*
 * Credit card scanner screen that sets its own fading instruction text and hands scanning to a
 * credit-card OCR manager as presenter, leaving everything else to ScannerActivity.
 */
package lantabex.control.activities;

import android.os.Bundle;

import java.util.Map;

import lantabex.control.activities.basescanner.view.ScannerActivity;
import lantabex.ocr.creditcard.CreditCardOCRManager;

public class SNCreditCardScanActivity extends ScannerActivity {
    @Override
    public String getDefaultFadingInstructionsText() {
        return defaultFadingInstructionsText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The text is assigned before super.onCreate so it is already in place while the base
        // class creates the screen.
        defaultFadingInstructionsText = "מקם את כרטיס האשראי והמתן לסיום הסריקה";
        super.onCreate(savedInstanceState);
        // The presenter is attached only after the base activity has finished creating.
        super.setDefaultPresenter(new CreditCardOCRManager());
    }

    @Override
    public void exitActivityWithResults(int result, Map<String, Object> resultData) {
        super.exitActivityWithResults(result,resultData);
    }
}
