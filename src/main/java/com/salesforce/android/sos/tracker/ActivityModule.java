package com.salesforce.android.sos.tracker;

import javax.inject.Singleton;

import unnamed.EventBus2;

public class ActivityModule {


    @Singleton
    public ActivityTracker provideActivityTracker(EventBus2 bus){
        // Always the one shared tracker, so each call rebinds that single instance to the given
        // bus.
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        activityTracker.setBus(bus);
        return activityTracker;
    }

    public ActivitySource provideActivitySource(ActivityTracker tracker){
        return tracker;
    }

}
