package com.salesforce.android.sos.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds an activity weakly, so keeping the reference never keeps a finished activity alive.
 * none() holds nothing; get() then returns null.
 */
public class ActivityReference {
    private WeakReference<Activity> mActivity;

    private ActivityReference(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static ActivityReference create(Activity activity) {
        return new ActivityReference(activity);
    }

    public static ActivityReference none() {
        return new ActivityReference(null);
    }

    public Activity get() {
        return mActivity.get();
    }

    public void clear() {
        mActivity.clear();
    }
}
