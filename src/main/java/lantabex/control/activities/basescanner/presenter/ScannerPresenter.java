/*
 * Contract between a scanner screen and its presenter. The screen forwards lifecycle and input
 * events such as resume, stop, destroy, back and overlay drawn. The presenter starts, cancels and
 * frees the scan manager and turns results into image bytes or Intent extras.
 */
package lantabex.control.activities.basescanner.presenter;

import android.content.Intent;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

import lantabex.control.enums.SNAbortReason;
import lantabex.ocr.common.OCRScanManager;

public interface ScannerPresenter {
	public void startScan();
	public void cancelScan();
	public void setManager(OCRScanManager manager);
	
	public void onBackPressed();
	public void onResume();
	public void onDestroy();

	public void freeManager();
	public void onExitActivityWithAbortReason(SNAbortReason reason);
	public byte[] convertBitmapToByteStream(Bitmap bmp);
	public void onStop();
	
	public void onTargetOverlayDrawn();
	public boolean isCameraAvailable();
	public byte[] getInputImage();
	public HashMap<String, Object> getResultValues();
	public void parseMapToIntent(Map<String, Object> map, Intent intent);
	public void setClientConfigurations(Intent intent);
	public void setIsSingleImageActivityRunning(boolean isOn);
}
