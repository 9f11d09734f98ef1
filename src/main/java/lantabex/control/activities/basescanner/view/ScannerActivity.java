/*
 * Lets a scanner screen either replace its presenter with a custom one, or give the current
 * presenter an OCR manager and then start scanning.
 */
package lantabex.control.activities.basescanner.view;

import lantabex.control.activities.basescanner.presenter.ScannerPresenterImpl;
import lantabex.ocr.common.OCRScanManager;

public abstract class ScannerActivity extends AbstractScannerActivity {

    protected void setCustomPresenter(ScannerPresenterImpl customPresenter) {
        this.presenter = customPresenter;
    }

    protected void setDefaultPresenter(OCRScanManager manager) {
        // The manager is handed over before startScan is called.
        presenter.setManager(manager);
        presenter.startScan();
    }

}
