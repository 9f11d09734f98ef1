/*
 * Wraps each activity lifecycle step in its own event class, so a bus subscriber chooses which
 * steps it hears by its handler's parameter type. Every event carries the activity it concerns.
 */
package com.salesforce.android.sos.tracker;

import android.app.Activity;

/**
 * Bus events for the lifecycle steps of the app's activities.
 */
public abstract class ActivityEvent {
    private final Activity mActivity;

    /**
     * Package-private, so only the six nested types here can be built. The activity is held
     * strongly for as long as the event object lives.
     */
    ActivityEvent(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public static class Create extends ActivityEvent {
        public Create(Activity activity) {
            super(activity);
        }
    }

    public static class Start extends ActivityEvent {
        public Start(Activity activity) {
            super(activity);
        }
    }

    public static class Resume extends ActivityEvent {
        public Resume(Activity activity) {
            super(activity);
        }
    }

    public static class Pause extends ActivityEvent {
        public Pause(Activity activity) {
            super(activity);
        }
    }

    public static class Stop extends ActivityEvent {
        public Stop(Activity activity) {
            super(activity);
        }
    }

    public static class Destroy extends ActivityEvent {
        public Destroy(Activity activity) {
            super(activity);
        }
    }
}
