// Stand-in for Firebase Messaging's com.google.firebase.messaging.RemoteMessage
// (firebase-messaging 17.x): a received push message; a() is getData().
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The data payload: every string extra of the message. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) data.put(key, (String) value);
        }
        return Collections.unmodifiableMap(data);
    }

    public Map<String, String> a() {
        return getData();
    }

    @Override
    public String toString() {
        return "RemoteMessage" + getData();
    }
}
