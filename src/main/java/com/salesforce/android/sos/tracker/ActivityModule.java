/*
 * Supplies the shared ActivityTracker after pointing it at the given EventBus, and hands out that
 * same tracker object as the ActivitySource.
 */
package com.salesforce.android.sos.tracker;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;


public class ActivityModule {


    @Singleton
    public ActivityTracker provideActivityTracker(EventBus bus){
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        activityTracker.setBus(bus);
        return activityTracker;
    }

    public ActivitySource provideActivitySource(ActivityTracker tracker){
        return tracker;
    }

}
