// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config 16.x). Values come
// from the active fetched set, else from the defaults, else the static default (false, 0, "").
// fetch() brings the "remoteConfig" section of assets/firebase.json; activateFetched() makes it
// the active set. a(settings) is setConfigSettings(settings).
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.StandInData;
import com.google.gson.JsonElement;

import org.xmlpull.v1.XmlPullParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final List<String> TRUE = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final List<String> FALSE = Arrays.asList("0", "false", "f", "no", "n", "off", "");
    private static final Pattern WHOLE = Pattern.compile("-?\\d+");

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseRemoteConfig getInstance() {
        // One remote config per default Firebase app, as the SDK keeps it: a new app starts afresh.
        FirebaseApp app = FirebaseApp.getInstance(); // outside the lock, as FirebaseApp asks the host
        synchronized (FirebaseRemoteConfig.class) {
            if (instance == null || instance.app != app) {
                instance = new FirebaseRemoteConfig(app);
            }
            return instance;
        }
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void a(FirebaseRemoteConfigSettings settings) {
        setConfigSettings(settings);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Reads the defaults from an XML resource of <entry><key>..</key><value>..</value></entry>. */
    public synchronized void setDefaults(int resourceId) {
        defaults.clear();
        XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Can't read remote config defaults from resource " + resourceId, e);
        } finally {
            parser.close();
        }
    }

    /** Fetches the values of the data file; they are used once activateFetched() has run. */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : StandInData.section("remoteConfig").entrySet()) {
            JsonElement v = e.getValue();
            values.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        fetched = values;
        return Tasks.forResult(null);
    }

    /** True when a fetched set was waiting and is now the active one. */
    public synchronized boolean activateFetched() {
        if (fetched == null) return false;
        active = fetched;
        fetched = null;
        return true;
    }

    private synchronized String value(String key) {
        String v = active.get(key);
        return v != null ? v : defaults.get(key);
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        if (v == null) return DEFAULT_VALUE_FOR_BOOLEAN;
        String lower = v.toLowerCase(java.util.Locale.US);
        if (TRUE.contains(lower)) return true;
        if (FALSE.contains(lower)) return false;
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String v = value(key);
        if (v == null) return DEFAULT_VALUE_FOR_LONG;
        v = v.trim();
        return WHOLE.matcher(v).matches() ? Long.parseLong(v) : DEFAULT_VALUE_FOR_LONG;
    }

    public String getString(String key) {
        String v = value(key);
        return v == null ? DEFAULT_VALUE_FOR_STRING : v;
    }
}
