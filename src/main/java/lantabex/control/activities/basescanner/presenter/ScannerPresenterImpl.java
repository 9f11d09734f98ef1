/*
 * Concrete presenter that connects an OCRScanManager to the scanner view and turns the manager's
 * success, failure and cancel callbacks into activity exits. Construction stores the view, probes
 * the camera and applies client settings. Depending on the constructor, it then initializes the
 * manager, creates the server communication manager and installs the scan listener; the first
 * constructor leaves all three to setManager. Each outcome path sets scanHasStatus before freeing
 * the manager, so the inherited onStop does not add a background abort, and freeManager does its
 * work at most once.
 */
package lantabex.control.activities.basescanner.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lantabex.control.activities.basescanner.view.ScannerView;
import lantabex.control.enums.SNAbortReason;
import lantabex.ocr.common.OCRScanManager;
import lantabex.ocr.common.SNServerCommunicationManager;
import lantabex.ocr.common.SNServerCommunicationManagerTrusted;
import lantabex.ocr.common.SNUtils;
import lantabex.ocr.common.ScanListener;

public class ScannerPresenterImpl extends AbstractScannerPresenterImpl{

	private static final String TAG = ScannerPresenterImpl.class.getSimpleName();
	private OCRScanManager manager;
	private int timeout;
	/**
	 * Guards freeManager so the manager is freed once, even though success, cancel and onStop may
	 * all call it.
	 */
	private boolean freeManagerCalled;
	private String apiKey;
	
	public ScannerPresenterImpl(ScannerView view, int timeout, String apiKey, Intent clientIntent){
		// The server manager and scan listener are not set up here; setManager installs them
		// together with the manager.
		executeCommonConstructorTasks(view, manager, timeout, apiKey);
		setClientConfigurations(clientIntent);
	}

	public ScannerPresenterImpl(ScannerView view, OCRScanManager manager, int timeout, String apiKey, Intent intent){
		executeCommonConstructorTasks(view, manager, timeout, apiKey);
		setClientConfigurations(intent);
		initManager(manager, timeout);
		serverManager = new SNServerCommunicationManagerTrusted(apiKey,  manager.getService());
		setScanListener();

	}

	public ScannerPresenterImpl(ScannerView view, OCRScanManager manager,
			int timeout_selected, String api_key, Intent data,
			boolean initializeManager) {
		executeCommonConstructorTasks(view, manager, timeout_selected, api_key);
		setClientConfigurations(data);
    	// With initializeManager false, setTimeoutInSeconds and init are skipped, but the server
    	// manager and listener are still set up.
    	if(initializeManager) {
    		initManager(manager, timeout_selected);
    	} 
    	
    	serverManager = new SNServerCommunicationManagerTrusted(api_key,  manager.getService());
    	setScanListener();
	}
	

	protected void executeCommonConstructorTasks(ScannerView view,
			OCRScanManager manager, int timeout_selected, String apiKey){
		this.view = view;
		this.resultValues = new HashMap<String, Object>();
		// When the camera cannot be opened, the screen exits at once with CannotOpenCamera, and
		// scanHasStatus keeps onStop from reporting a second reason; manager, timeout and apiKey
		// stay unset.
		if(!isCameraAvailable()){
			this.scanHasStatus = true;
			view.exitActivityWithAbortReason(SNAbortReason.CannotOpenCamera);
			return;
		}

		this.manager = manager;
		this.timeout = timeout_selected;
		this.apiKey = apiKey;
	}
	
	public void startScan() {
		view.prepareForScan();
		// Starts polling for the line animation, which begins once the overlay and the line width
		// are ready.
		requestAnimateMovingView(view.getSnTargetOverlay());
		view.getSnBackIVContainerBtn().setClickable(true);
		try {
			// A failure to start the manager is only printed, and the screen stays open.
			manager.startScan();
			reportStatusToServer(new Runnable() {
				
				public void run() {
					serverManager.onScanStart();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void cancelScan() {
		try {
			if(this.manager != null){
				manager.cancelScan();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// If cancelling throws, the screen still closes, reported as a user cancel.
			view.exitActivityWithAbortReason(SNAbortReason.UserCanceled);
		}			
	}

	@Override
	public byte[] convertBitmapToByteStream(Bitmap bmp){
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 90 ,stream);
		return stream.toByteArray();
	}
	
	protected void initManager(OCRScanManager manager, int timeout_selected,
			boolean initializeManager) {
	}
	
	private void initManager(OCRScanManager manager, int seconds){
		manager.setTimeoutInSeconds(seconds);
		try {
			// An init failure closes the screen with CannotOpenManager; scanHasStatus is set first
			// so onStop does not replace that reason.
			manager.init(view.getFrameLayout(), view.getActivity());
		} catch (Exception e) {
			e.printStackTrace();
			scanHasStatus = true;
			view.exitActivityWithAbortReason(SNAbortReason.CannotOpenManager);
		}
	}

	@Override
	public void freeManager() {
		try {
			if(!freeManagerCalled){
				// Detaching the listener first stops a late callback from reaching this presenter
				// after the manager is freed.
				manager.setScanListener(null);
				manager.free();
				freeManagerCalled = true;
			} else {
				Log.i(TAG, "Tried to free scan manager twice. Ignoring second attempt. This is normal when process succeeds.");
			}
		} catch (Exception e) {
			e.printStackTrace();
			view.exitActivityWithAbortReason(SNAbortReason.SystemError);
		}	}

	
	public void onBackPressed() {
		// Set before cancelling so that onStop, which follows the exit, sees an outcome and does
		// not send AppGoesToBackground.
		scanHasStatus = true;
		cancelScan();
		view.exitActivityWithAbortReason(SNAbortReason.UserCanceled);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(this.manager != null){
			// super.onDestroy has just nulled the view, so the callbacks are detached to keep a
			// late result from using it.
			this.manager.setScanListener(null);
		}
	}

	@Override
	public void onExitActivityWithAbortReason(SNAbortReason reason) {
		this.serverManager.onScanCancel(reason.getDescription());
	}

	@Override
	public void parseMapToIntent(Map<String, Object> map, Intent intent){
		Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
		Log.d(TAG, "Results received from scanner. begin parsing into intent");
		while (it.hasNext()) {
			Map.Entry<String, Object> pairs = it.next();
			// The order of checks matters: Bitmap comes before Parcelable so images go out as JPEG
			// bytes at quality 90, and HashMap before Serializable so maps go out as map extras.
			// Example: {name: "A", img: bitmap, x: plain Object} puts a String and a byte array
			// and removes x.
			if(Integer.class.isInstance(pairs.getValue())){
				intent.putExtra(String.valueOf(pairs.getKey()), ((Integer)pairs.getValue()).intValue());
				System.out.println(pairs.getValue()+" was inserted to intent as int");
			} else if(pairs.getValue() instanceof String){
				intent.putExtra(String.valueOf(pairs.getKey()), (String)pairs.getValue());
				System.out.println(pairs.getValue()+" was inserted to intent as String");
			} else if (pairs.getValue() instanceof HashMap<?, ?>){
				intent.putExtra(String.valueOf(pairs.getKey()), (HashMap<?, ?>)pairs.getValue());
				System.out.println(pairs.getValue()+" was inserted to intent as Map");
			} else if (pairs.getValue() instanceof Bitmap){
				intent.putExtra(String.valueOf(pairs.getKey()), SNUtils.bitmapToJPEGByteArray((Bitmap)pairs.getValue(), 90));
				System.out.println(pairs.getValue()+" was inserted to intent as JPEG byte array");
			} else if (pairs.getValue() instanceof Parcelable){
				intent.putExtra(String.valueOf(pairs.getKey()), (Parcelable)pairs.getValue());
				System.out.println(pairs.getValue()+" was inserted to intent as Parcelable");
			} else if (pairs.getValue() instanceof Serializable){
				intent.putExtra(String.valueOf(pairs.getKey()), (Serializable)pairs.getValue());
				System.out.println(pairs.getValue()+" was inserted to intent as Serializable");
			}  
			else {
				// Unsupported and null values are removed from the caller's own map through the
				// iterator, not just skipped.
				it.remove();
			}
		}
	}

	@Override
	public void setManager(OCRScanManager manager) {
		this.manager = manager;
		// Uses the timeout and apiKey stored at construction.
		initManager(manager, timeout);
		serverManager = new SNServerCommunicationManagerTrusted(apiKey,  manager.getService());
		setScanListener();
	}

	protected void setScanListener() {
		if(manager == null){
			return;
		}
		manager.setScanListener(new ScanListener() {
			@Override
			public void onScanSuccess(HashMap<String, Object> resultValues) {
				// The outcome flag is set before freeManager and the exit, so the onStop caused by
				// closing does not report an abort; -1001 marks success to the view.
				scanHasStatus = true;
				ScannerPresenterImpl.this.resultValues = resultValues;
				serverManager.onScanSuccess();
				freeManager();
				view.exitActivityWithResults(-1001, resultValues);				
			}

			@Override
			public void onScanFailed(HashMap<String, Object> resultValues){
				ScannerPresenterImpl.this.resultValues = resultValues;
				Intent intent = new Intent();
				// The Intent itself is unused, but parsing still strips unsupported entries from
				// resultValues before they reach the view.
				parseMapToIntent(resultValues, intent);
				scanHasStatus = true;
				// A failure is reported to the server as a session timeout, and the screen exits
				// with code -2002.
				serverManager.onScanCancel("session_timeout");
				freeManager();
				view.exitActivityWithResults(-2002, resultValues);

			}

			@Override
			public void onScanCanceled() {
				// Set before freeing so the following onStop keeps the user-cancel exit instead of
				// reporting a background abort.
				scanHasStatus = true;
				freeManager();
				view.exitActivityWithAbortReason(SNAbortReason.UserCanceled);				
			}
		});
	}


	private void reportStatusToServer(Runnable onScanAction) {
		Log.d(TAG, "No server reports required");
	}

	private interface ServerReportAction{
		void execute(SNServerCommunicationManager serverManager);
	}

}
