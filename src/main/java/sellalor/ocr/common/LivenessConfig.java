/*
 * load reads config.json once and keeps both the raw text and the parsed object; each getter takes
 * one key from that object with optString, so a missing key, or any call before load, gives an
 * empty string. install is separate from load and decides, from the run flags and whether the file
 * exists, whether to copy the face data into the app-private liveness folder.
 */
package sellalor.ocr.common;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Settings of the on-device liveness engine, read from assets/liveness/config.json, and its face
 * data file (assets/liveness/face_data.dat), installed into a private folder on the first run.
 */
public class LivenessConfig {

    private static final String DIRECTORY = "liveness";
    private static final String FACE_DATA = "face_data.dat";

    private JSONObject values = new JSONObject();
    private String livenessJsonData = "";

    /**
     * Reads a whole asset into memory in 8 KB steps; the stream is closed even if a read throws.
     */
    private static byte[] read(Context context, String path) throws IOException {
        InputStream in = context.getAssets().open(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public void load(Activity activity, boolean firstRun, boolean isEnabled) throws Exception {
        // The raw text is stored before parsing, so invalid JSON throws with livenessJsonData
        // updated but values unchanged.
        livenessJsonData = new String(read(activity, DIRECTORY + "/config.json"), "UTF-8");
        values = new JSONObject(livenessJsonData);
    }

    /**
     * Copies the face data on the first run (or when enabled); true when it was copied.
     */
    public boolean install(Activity activity, boolean firstRun, boolean isEnabled) throws IOException {
        // getDir creates the private folder if it does not exist yet.
        File target = new File(activity.getDir(DIRECTORY, Context.MODE_PRIVATE), FACE_DATA);
        // Copying is skipped only when this is not the first run, the flag is off and the file
        // already exists; a missing file is always copied.
        if (!firstRun && !isEnabled && target.exists()) {
            return false;
        }
        // An existing file is overwritten.
        FileOutputStream out = new FileOutputStream(target);
        try {
            out.write(read(activity, DIRECTORY + "/" + FACE_DATA));
        } finally {
            out.close();
        }
        return true;
    }

    public String getLivenessJsonData() {
        return livenessJsonData;
    }

    public String getFaceDataVersionNum() {
        return values.optString("faceDataVersionNum");
    }

    public String getActiveRoc() {
        return values.optString("activeRoc");
    }

    public String getActiveWtg() {
        return values.optString("activeWtg");
    }

    public String getPassiveRoc() {
        return values.optString("passiveRoc");
    }

    public String getPassiveWtg() {
        return values.optString("passiveWtg");
    }

    public String getPassiveBod() {
        return values.optString("passiveBod");
    }

    public String getPassiveWod() {
        return values.optString("passiveWod");
    }

    public String getTimeout() {
        return values.optString("timeout");
    }

    public String getPassiveShow() {
        return values.optString("passiveShow");
    }

    public String getActiveScaling() {
        return values.optString("activeScaling");
    }
}
