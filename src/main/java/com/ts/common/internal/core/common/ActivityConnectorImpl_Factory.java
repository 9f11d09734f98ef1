/*
 * Dagger factory that builds a new ActivityConnectorImpl on each get() from the Activity its
 * provider returns. There is no members injection step, since that class takes everything through
 * its constructor.
 */
package com.ts.common.internal.core.common;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivityConnectorImpl_Factory implements Factory<ActivityConnectorImpl> {
    private final Provider<Activity> activityProvider;

    public ActivityConnectorImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ActivityConnectorImpl get() {
        return new ActivityConnectorImpl(activityProvider.get());
    }

    public static Factory<ActivityConnectorImpl> create(Provider<Activity> activityProvider) {
        return new ActivityConnectorImpl_Factory(activityProvider);
    }
}
