// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics
// (firebase-analytics 16.x). Nothing is sent anywhere: events and user properties are kept in
// memory for the process; the app instance id is made once per install and kept in the app's
// preferences.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAnalytics {

    private static final String PREFERENCES = "firebase_analytics_stand_in";
    private static FirebaseAnalytics instance;

    private final Context context;
    private final Map<String, String> userProperties = new HashMap<>();
    private final List<Bundle> events = new ArrayList<>();

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new FirebaseAnalytics(app != null ? app : context);
        }
        return instance;
    }

    /** A null value removes the property, as in Firebase. */
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
    }

    public synchronized void logEvent(String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("event_name", name);
        events.add(event);
    }

    public synchronized Task<String> getAppInstanceId() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("app_instance_id", id).apply();
        }
        return Tasks.forResult(id);
    }
}
