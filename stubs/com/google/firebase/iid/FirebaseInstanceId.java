// Stand-in for Firebase Instance ID's com.google.firebase.iid.FirebaseInstanceId (firebase-iid
// 17.x). There is no messaging server behind it: the id and the token are made once per install
// and kept in the app's preferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFERENCES = "firebase_iid_stand_in";
    private static FirebaseInstanceId instance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static FirebaseInstanceId getInstance() {
        FirebaseApp app = FirebaseApp.getInstance(); // outside the lock, as FirebaseApp asks the host
        synchronized (FirebaseInstanceId.class) {
            if (instance == null) {
                instance = new FirebaseInstanceId(app.getApplicationContext());
            }
            return instance;
        }
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String id = stored("id", UUID.randomUUID().toString().replace("-", "").substring(0, 22));
        final String token = stored("token", id + ":" + UUID.randomUUID().toString().replace("-", ""));
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    private synchronized String stored(String key, String fresh) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String value = preferences.getString(key, null);
        if (value == null) {
            value = fresh;
            preferences.edit().putString(key, value).apply();
        }
        return value;
    }
}
