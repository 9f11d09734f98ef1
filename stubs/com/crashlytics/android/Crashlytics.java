// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics (crashlytics 2.9.x): log lines
// and caught exceptions go to the platform log instead of a crash-reporting service.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.i;

public class Crashlytics extends i {

    private static final String TAG = "Crashlytics";

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
    }
}
