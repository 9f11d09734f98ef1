/*
 * Relays activity lifecycle callbacks from a wrapped common activity tracker onto an EventBus as
 * ActivityEvent objects, and answers foreground-activity queries by delegating to that wrapped
 * tracker. startTracking registers this object for all six callbacks and sets the foreground
 * activity. stopTracking removes those callbacks and clears the bus. Events are posted only after
 * setBus supplies a bus, because postEvent drops events while the bus is null. One static instance
 * is shared through getInstance.
 */
package com.salesforce.android.sos.tracker;

import de.greenrobot.event.EventBus;

import android.app.Activity;

import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnCreateListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnDestroyListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnPauseListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnResumeListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnStartListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnStopListener;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;


/**
 * Similar to the {@link com.salesforce.android.service.common.utilities.activity.ActivityTracker}
 * but will also post {@link ActivityEvent}'s on the given {@link EventBus}.
 */
public class ActivityTracker implements ActivitySource, OnCreateListener, OnStartListener, OnResumeListener
        , OnPauseListener, OnDestroyListener, OnStopListener {



    private static final ServiceLogger log = ServiceLogging.getLogger(ActivityTracker.class);
    /**
     * The shared instance wraps its own new common tracker. The package-private constructor lets
     * code in this package pass in a different one.
     */
    private static final ActivityTracker INSTANCE = new ActivityTracker(new com.salesforce.android.service.common.utilities.activity.ActivityTracker());
    private com.salesforce.android.service.common.utilities.activity.ActivityTracker mActivityTracker;
    /**
     * This field is null until setBus is called and null again after stopTracking. While it is
     * null, lifecycle callbacks are still logged but nothing is posted.
     */
    private EventBus mBus;

    ActivityTracker(com.salesforce.android.service.common.utilities.activity.ActivityTracker activityTracker) {
        mActivityTracker = activityTracker;
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    private void postEvent(ActivityEvent event) {
        // The field is read once into a local, so the null check and the post use the same
        // reference even if setBus or stopTracking changes the field in between.
        EventBus bus = mBus;
        if (bus != null) {
            bus.post(event);
        }
    }

    @Override
    public Activity getForegroundActivity() {
        return mActivityTracker.getForegroundActivity();
    }

    @Override
    public void onActivityCreate(Activity activity) {
        log.trace("Activity {} created", activity);
        postEvent(new ActivityEvent.Create(activity));
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        log.trace("Activity {} destroyed", activity);
        postEvent(new ActivityEvent.Destroy(activity));
    }

    @Override
    public void onActivityPause(Activity activity) {
        log.trace("Activity {} paused", activity);
        postEvent(new ActivityEvent.Pause(activity));
    }

    @Override
    public void onActivityResume(Activity activity) {
        log.trace("Activity {} resumed", activity);
        postEvent(new ActivityEvent.Resume(activity));
    }

    @Override
    public void onActivityStart(Activity activity) {
        log.trace("Activity {} started", activity);
        postEvent(new ActivityEvent.Start(activity));
    }

    @Override
    public void onActivityStop(Activity activity) {
        log.trace("Activity {} stopped", activity);
        postEvent(new ActivityEvent.Stop(activity));
    }

    public void setBus(EventBus bus){
        mBus = bus;
    }

    public void startTracking(Activity activity) {
        // Sets the wrapped tracker's foreground activity to the given one before registering this
        // object for the create, start, resume, pause, destroy and stop callbacks.
        mActivityTracker.setForegroundActivity(activity);
        mActivityTracker.onCreate(this)
                .onStart(this)
                .onResume(this)
                .onPause(this)
                .onDestroy(this)
                .onStop(this)
                .register(activity);
    }

    public void stopTracking() {
        mActivityTracker.removeOnCreate(this)
                .removeOnStart(this)
                .removeOnResume(this)
                .removeOnPause(this)
                .removeOnDestroy(this)
                .removeOnStop(this)
                .unregister();
        // The bus is cleared after unregistering, so any callback that still arrives is logged but
        // no longer posted.
        mBus = null;
    }



}
