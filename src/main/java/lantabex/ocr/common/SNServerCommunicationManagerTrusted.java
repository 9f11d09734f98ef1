package lantabex.ocr.common;

import android.util.Log;

/**
 * Session reports of a trusted client: nothing goes to a server, each stage is logged with the
 * service and the time since the scan started.
 */
public class SNServerCommunicationManagerTrusted implements SNServerCommunicationManager {

    private static final String TAG = SNServerCommunicationManagerTrusted.class.getSimpleName();

    private final String apiKey;
    private final SNService service;
    private long startTime;

    public SNServerCommunicationManagerTrusted(String apiKey, SNService service) {
        this.apiKey = apiKey;
        this.service = service;
    }

    @Override
    public void onScanStart() {
        startTime = System.currentTimeMillis();
        Log.d(TAG, service + ": scan started" + (apiKey == null || apiKey.isEmpty() ? " without an api key" : ""));
    }

    @Override
    public void onScanSuccess() {
        Log.d(TAG, service + ": scan succeeded after " + elapsed() + " ms");
    }

    @Override
    public void onScanCancel(String reason) {
        Log.d(TAG, service + ": scan ended (" + reason + ") after " + elapsed() + " ms");
    }

    private long elapsed() {
        return startTime == 0 ? 0 : System.currentTimeMillis() - startTime;
    }
}
